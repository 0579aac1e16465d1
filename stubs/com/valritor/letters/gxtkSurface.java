package com.valritor.letters;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's image surface: a PNG read with ImageIO from the data folder, with
 * tinted copies made on demand and kept.
 */
class gxtkSurface {
	final BufferedImage image;
	final HashMap<Integer, BufferedImage> tinted = new HashMap<>();

	gxtkSurface(BufferedImage image) {
		this.image = image;
	}

	/** Null when the file is missing or unreadable. */
	static gxtkSurface Load(String path) {
		try (InputStream in = gxtkApp.Open(path)) {
			BufferedImage read = in == null ? null : ImageIO.read(in);
			if (read == null) {
				return null;
			}
			BufferedImage argb = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
			argb.getGraphics().drawImage(read, 0, 0, null);
			return new gxtkSurface(argb);
		} catch (IOException e) {
			return null;
		}
	}

	int Width() {
		return image.getWidth();
	}

	int Height() {
		return image.getHeight();
	}

	/** The image multiplied by the colour 0xRRGGBB. */
	BufferedImage Tinted(int rgb) {
		if (rgb == 0xffffff) {
			return image;
		}
		return tinted.computeIfAbsent(rgb, c -> new RescaleOp(new float[] {(c >> 16) / 255f, (c >> 8 & 255) / 255f, (c & 255) / 255f, 1f},
				new float[4], null).filter(image, null));
	}
}
