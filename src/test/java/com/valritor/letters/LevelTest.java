/*
 * Drives the level list: which word a level opens at, the refusal of locked levels, and how
 * dragging scrolls its content between the scene's minY and maxY. list unlocks the levels below
 * its count and taps Play from the title; word checks the level, word index and revisit flag of
 * the word scene that opened.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelTest extends GameTest {
	bb_scene_levels_LevelScene list(int unlocked) {
		// Starts at 1, so list(1) unlocks nothing beyond the first level.
		for (int i = 1; i < unlocked; i++) {
			bb_data2_Data.g_unlockLevel(i);
		}
		tap(((bb_scene_title_TitleScene) scene()).f_playButton);
		return (bb_scene_levels_LevelScene) scene();
	}

	void word(int level, int index, boolean revisit) {
		bb_scene_word_WordScene w = (bb_scene_word_WordScene) scene();
		assertEquals(level, w.f_level);
		assertEquals(index, w.f_wordIndex);
		assertEquals(revisit, w.f_isRevisiting);
	}

	@Test
	void opensNextUnsolvedSetOrRevisitsFinishedLevel() {
		startInTitle(0);
		bb_data2_Data.g_updateWordStatus(0, 0, 1, "");
		bb_data2_Data.g_updateWordStatus(0, 2, 1, "");
		for (int i = 0; i < bb_data2_Data.g_getWordCount(1); i++) {
			bb_data2_Data.g_updateWordStatus(1, i, 1, "");
		}
		bb_scene_levels_LevelScene l = list(2);
		// The button's second child shows solved words over total words; words 0 and 2 of level 0
		// are solved.
		assertEquals("2/7", ((bb_label_Label) l.f_buttons[0].f_children.m_Get(1)).m_text());
		// Level 0 opens at its first unsolved word, index 1; level 1, with every word solved, is
		// revisited from word 0.
		tap(l.f_buttons[0]);
		word(0, 1, false);
		run("back");
		tap(((bb_scene_levels_LevelScene) scene()).f_buttons[1]);
		word(1, 0, true);
	}

	@Test
	void lockedLevelRefusesAndBackReturnsToTitle() {
		startInTitle(0);
		bb_scene_levels_LevelScene l = list(1);
		tap(l.f_buttons[1]);
		assertSame(l, scene());
		run("back");
		assertInstanceOf(bb_scene_title_TitleScene.class, scene());
	}

	@Test
	void dragScrollsAndFlingStopsAtBounds() {
		startInTitle(0);
		bb_scene_levels_LevelScene l = list(12);
		bb_node2d_Node2d c = l.f_content;
		// A point 30 px below the first button's top lands on that button, so a 20 px drag from
		// there must scroll rather than open it.
		int y = Math.round(l.f_buttons[0].m_toScene(0, 0).f_y) + 30;
		run("drag 240 " + y + " 240 " + (y - 20), "wait 500");
		assertSame(l, scene());
		assertTrue(c.m_y() <= l.f_maxY - 20 && c.m_y() > l.f_minY, c.m_y() + " " + l.f_maxY);
		// A tap while the fling still moves stops it where it is, without opening a level.
		run("drag 240 500 240 400", "tap 240 400");
		float stopped = c.m_y();
		run("wait 500");
		assertSame(l, scene());
		assertEquals(stopped, c.m_y());
		assertTrue(stopped > l.f_minY);
		run("drag 240 600 240 300", "wait 2000");
		assertEquals(l.f_minY, c.m_y(), 0.01);
		run("drag 240 300 240 600", "wait 2000");
		assertEquals(l.f_maxY, c.m_y(), 0.01);
		// A 5 px movement counts as a tap and opens level 0.
		run("drag 240 " + y + " 240 " + (y + 5));
		word(0, 0, false);
	}
}
