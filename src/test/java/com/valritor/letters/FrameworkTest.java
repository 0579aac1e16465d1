/*
 * Checks engine pieces alone and inside a running game: Node2d hit testing and scene coordinates
 * through nested anchored parents, timer actions on a node's action list, bitmap font metrics
 * against the font's own glyph file, and a tile flying into a word place. The node helper builds a
 * sized, anchored, positioned node and hangs it under its parent. The glyphs helper parses a font
 * description, so expected sizes come from the file rather than from fixed numbers. Tests that
 * need the game loop start it through GameTest and advance time with "wait" commands.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class FrameworkTest extends GameTest {
	/**
	 * Sets the size before the anchor and the position, so the anchor offset is taken from the
	 * final size; a null parent leaves the node unattached.
	 */
	static bb_node2d_Node2d node(bb_node2d_Node2d parent, float x, float y, float w, float h, float ax, float ay) {
		bb_node2d_Node2d n = new bb_node2d_Node2d().g_new();
		n.m_setSize(w, h, false, false);
		n.m_setAnchorPoint(ax, ay);
		n.m_setPosition(x, y);
		if (parent != null) parent.m_addChild(n);
		return n;
	}

	@Test
	void containsPointThroughAnchoredMovedResizedAndHiddenParents() {
		bb_node2d_Node2d root = node(null, 100, 200, 200, 100, 0, 0);
		bb_node2d_Node2d mid = node(root, 100, 50, 100, 50, 0.5f, 0.5f);
		bb_node2d_Node2d c = node(mid, 50, 40, 20, 10, 1, 1);
		// mid's anchor (0.5,0.5) puts its top-left at 100-50, 50-25 = (50,25) in root, which is
		// (150,225) in the scene; c's anchor (1,1) puts it at 50-20, 40-10 = (30,30) in mid, so it
		// covers 180..200 x 255..265, with the right and bottom edges excluded as the next checks
		// show.
		assertTrue(c.m_containsPoint(180, 255));
		assertTrue(c.m_containsPoint(199, 264));
		assertFalse(c.m_containsPoint(200, 260));
		assertFalse(c.m_containsPoint(179, 260));
		assertFalse(c.m_containsPoint(190, 265));
		bb_geometry_Point p = c.m_toScene(0, 0);
		assertEquals(180, p.f_x);
		assertEquals(255, p.f_y);
		root.m_setPosition(0, 0);
		// With root at the origin, c starts at (80,55), so (85,60) is inside; root's anchor (1,1)
		// then shifts everything by (-200,-100).
		assertTrue(c.m_containsPoint(85, 60));
		root.m_setAnchorPoint(1, 1);
		assertTrue(c.m_containsPoint(-115, -40));
		assertFalse(c.m_containsPoint(85, 60));
		root.m_setAnchorPoint(0, 0);
		mid.m_setSize(200, 100, true, true);
		// mid: left 0, top 0; c: 40x20 at (100,80), anchor (1,1) -> 60..100 x 60..80
		assertTrue(c.m_containsPoint(61, 61));
		assertTrue(c.m_containsPoint(99, 79));
		assertFalse(c.m_containsPoint(101, 79));
		// A hidden ancestor makes its descendants report no hit.
		root.m_visible2(false);
		assertFalse(c.m_containsPoint(61, 61));
		assertFalse(mid.m_containsPoint(61, 61));
	}

	@Test
	void timerCallsBackThenIsRemovedAndRepeatingOneResets() {
		start();
		bb_node2d_Node2d n = node(scene(), 0, 0, 10, 10, 0, 0);
		int[] calls = new int[2];
		// Both timers run 100 ms; the repeating one removes itself from the node on its fourth
		// call.
		bb_timer_TimerAction once = new bb_timer_TimerAction().g_new(100, 0, (a, nd) -> {
			assertSame(n, nd);
			calls[0]++;
		}, false);
		bb_timer_TimerAction rep = new bb_timer_TimerAction().g_new(100, 0, (a, nd) -> {
			if (++calls[1] == 4) n.m_removeAction(a);
		}, true);
		n.m_addAction(once);
		n.m_addAction(rep);
		run("wait 80");
		assertArrayEquals(new int[] {0, 0}, calls);
		// At 250 ms the single timer has fired once, at 100, and left the node; the repeating one
		// has fired at 100 and at 200.
		run("wait 170");
		assertArrayEquals(new int[] {1, 2}, calls);
		assertTrue(n.m_actionIndex(once) < 0);
		assertTrue(n.m_actionIndex(rep) >= 0);
		// Reset restarts the 100 ms count from now (250), so the next call comes at 350: none
		// after 80 more ms, one after 120.
		rep.m_reset();
		run("wait 80");
		assertEquals(2, calls[1]);
		run("wait 40");
		assertArrayEquals(new int[] {1, 3}, calls);
		// It fires a fourth time at 450, removes itself and is not called again.
		run("wait 400");
		assertEquals(4, calls[1]);
		assertTrue(n.m_actionIndex(rep) < 0);
	}

	/**
	 * Maps each glyph line, keyed by its first number (the character code), to all of that line's
	 * numbers; key -1 holds the font height, taken from the first number of the header line. The
	 * tests read field 10 as the glyph's advance width.
	 */
	static Map<Integer, int[]> glyphs(String path) throws Exception {
		Map<Integer, int[]> m = new HashMap<>();
		try (InputStream in = FrameworkTest.class.getResourceAsStream("/data/" + path)) {
			String[] lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n");
			m.put(-1, new int[] {Integer.parseInt(lines[0].split(" ")[0])});
			for (int i = 1; i < lines.length; i++) {
				if (lines[i].isBlank()) continue;
				String[] f = lines[i].trim().split(" +");
				int[] v = new int[f.length];
				for (int j = 0; j < f.length; j++) v[j] = Integer.parseInt(f[j]);
				m.put(v[0], v);
			}
		}
		return m;
	}

	@Test
	void fontFromItsFileGivesTextSizesAndLabelKeepsScale() throws Exception {
		startInTitle(0);
		bb_bitmapfont_BitmapFont f = bb_.bb__boldFont;
		Map<Integer, int[]> g = glyphs("fonts/russo/russo_62_white_euro.txt");
		int h = g.get(-1)[0];
		assertEquals(h, f.m_GetFontHeight());
		assertEquals(g.get((int) 'W')[10] + g.get((int) 'a')[10], f.m_GetTxtWidth("Wa"));
		assertEquals(g.get((int) 'W')[10], f.m_GetTxtWidth("a\nW"));
		// Two lines stack to twice the font height less 14, and the width of a two-line text
		// equals that of W here, not the sum of both lines.
		assertEquals(2 * h - 14, f.m_GetTxtHeight("a\nW"));
		bb_label_Label l = new bb_label_Label().g_new("Wa", f, 1, 1, false, false, 0, 0);
		assertEquals(h, l.m_height());
		// Scaling by half with both flags set still applies to text set afterwards, so the new
		// sizes are half the font's.
		l.m_resizeBy2(0.5f, true, true);
		l.m_setText("a\nW");
		assertEquals(0.5f * g.get((int) 'W')[10], l.m_width(), 1e-3);
		assertEquals(0.5f * (2 * h - 14), l.m_height(), 1e-3);
	}

	@Test
	void tappedTileFliesIntoFocusedWord() {
		toLevels(-1);
		bb_scene_word_WordScene w = toSet(0);
		assertFalse(w.f_helpPopup.m_visible());
		bb_scene_word_WordContainer c = w.f_wordArea.m_getFocusedContainer();
		bb_scene_word_Place p = c.f_places.m_Get(0);
		assertNull(p.f_letterNode);
		// Tapping the first tile puts a phrase letter into the focused word's first place at once,
		// smaller than the place, and it grows to the place's size within 300 ms.
		tap(w.f_tileArea.f_places[0].f_letterNode);
		bb_scene_word_LetterNode l = p.f_letterNode;
		assertInstanceOf(bb_scene_word_PhraseLetter.class, l);
		assertTrue(l.m_width() < p.m_width() && l.m_height() < p.m_height());
		run("wait 300");
		assertEquals(p.m_width(), l.m_width(), 1e-3);
		assertEquals(p.m_height(), l.m_height(), 1e-3);
	}
}
