package com.valritor.letters;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's graphics device: a 480x800 screen. Draw calls are recorded (Cls starts
 * the picture afresh) and rasterised only when a PNG is asked for, so frames stay cheap. Images are
 * tinted by the current colour (multiply) and alpha.
 */
class gxtkGraphics {
	static final int WIDTH = 480, HEIGHT = 800;
	int rgb = 0xffffff;
	float alpha = 1;
	int clsRgb;
	BufferedImage base;
	final ArrayList<Op> ops = new ArrayList<>();

	/** One recorded draw: a part of the surface. */
	static final class Op {
		gxtkSurface surface;
		int sx, sy, sw, sh, rgb;
		float x, y, w, h, rotation, alpha;
	}

	int Width() {
		return WIDTH;
	}

	int Height() {
		return HEIGHT;
	}

	gxtkSurface LoadSurface(String path) {
		return gxtkSurface.Load(path);
	}

	static int Pack(float r, float g, float b) {
		return (Clamp(r) << 16) | (Clamp(g) << 8) | Clamp(b);
	}

	static int Clamp(float c) {
		return Math.max(0, Math.min(255, (int) c));
	}

	void Cls(float r, float g, float b) {
		ops.clear();
		base = null;
		clsRgb = Pack(r, g, b);
	}

	void SetColor(float r, float g, float b) {
		rgb = Pack(r, g, b);
	}

	void SetAlpha(float a) {
		alpha = Math.max(0, Math.min(1, a));
	}

	/** The part (sx,sy,sw,sh) of the surface stretched to w x h at x,y, turned by rotation degrees
	 * (counter-clockwise on screen) about the centre of that box. */
	void DrawSurface(gxtkSurface s, int sx, int sy, int sw, int sh, float x, float y, float w, float h, float rotation) {
		if (s != null && sw > 0 && sh > 0) {
			Record(s, sx, sy, sw, sh, x, y, w, h, rotation);
		}
	}

	void Record(gxtkSurface s, int sx, int sy, int sw, int sh, float x, float y, float w, float h, float rotation) {
		if (alpha <= 0 || w == 0 || h == 0) {
			return;
		}
		Op op = new Op();
		op.surface = s;
		op.sx = sx;
		op.sy = sy;
		op.sw = sw;
		op.sh = sh;
		op.x = x;
		op.y = y;
		op.w = w;
		op.h = h;
		op.rotation = rotation;
		op.rgb = rgb;
		op.alpha = alpha;
		ops.add(op);
		if (ops.size() > 50000) {
			base = Picture();
			ops.clear();
		}
	}

	/** The screen as drawn so far. */
	BufferedImage Picture() {
		BufferedImage img = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = img.createGraphics();
		g2.setColor(new Color(clsRgb));
		g2.fillRect(0, 0, WIDTH, HEIGHT);
		if (base != null) {
			g2.drawImage(base, 0, 0, null);
		}
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		AffineTransform screen = g2.getTransform();
		for (Op op : ops) {
			g2.setTransform(screen);
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op.alpha));
			g2.translate(op.x + op.w / 2, op.y + op.h / 2);
			g2.rotate(-Math.toRadians(op.rotation));
			g2.translate(-op.w / 2, -op.h / 2);
			g2.scale(op.w / op.sw, op.h / op.sh);
			g2.drawImage(op.surface.Tinted(op.rgb), 0, 0, op.sw, op.sh, op.sx, op.sy, op.sx + op.sw, op.sy + op.sh, null);
		}
		g2.dispose();
		return img;
	}

	void WritePNG(String file) throws IOException {
		ImageIO.write(Picture(), "png", new File(file));
	}
}
