/*
 * Tests the title screen: the sound switch stored in shared preferences under sound_enabled, the
 * reset dialog that erases only the current language's progress, and the back key ending the game.
 * title casts the active scene, so it must be called again after each scene change.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TitleTest extends GameTest {
	bb_scene_title_TitleScene title() {
		return (bb_scene_title_TitleScene) scene();
	}

	boolean soundPref() {
		return bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled", true);
	}

	@Test
	void soundSwitchIsKeptInPreferences() {
		startInTitle(0);
		// Clears earlier output so that the prints checked below come only from this test's later
		// steps.
		out.reset();
		tap(title().f_soundButton);
		assertFalse(soundPref());
		assertEquals("<x", title().f_soundButton.f_label.m_text());
		run("quit");
		start();
		// After a restart the sound manager reads the stored switch; with sound off, opening the
		// level list prints no sound line.
		assertFalse(bb_director.bb_director_soundManager.m_soundEnabled2());
		tap(title().f_playButton);
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		assertFalse(printed().contains("sound:"), printed());
		run("back", "wait 500");
		tap(title().f_soundButton);
		assertTrue(soundPref());
		assertTrue(printed().contains("sound: "));
		assertEquals("<))", title().f_soundButton.f_label.m_text());
	}

	@Test
	void resetDialogCancelKeepsOkErasesCurrentLanguageOnly() {
		startInTitle(0);
		bb_scene_title_TitleScene t = title();
		tap(t.f_resetButton);
		// With no progress yet, tapping the reset button shows no dialog.
		assertFalse(t.f_resetDialog.m_visible());
		bb_data2_Data.g_setLanguage(1);
		bb_data2_Data.g_unlockLevel(3);
		bb_data2_Data.g_setLanguage(0);
		for (int i = 1; i < bb_data2_Data.g_getLevelCount(); i++) {
			bb_data2_Data.g_unlockLevel(i);
		}
		bb_data2_Data.g_updateWordStatus(0, 0, 1, "");
		bb_data2_Data.g_addCoins(50);
		bb_data2_Data.g_saveData();
		// Going to the list and back builds a new title scene, which now shows the reset button.
		tap(t.f_playButton);
		run("back", "wait 500");
		t = title();
		assertTrue(t.f_resetButton.m_visible());
		tap(t.f_resetButton);
		assertTrue(t.f_resetDialog.m_visible());
		// Button 1 cancels and leaves the progress; button 0 erases it and hides the reset button.
		tap(t.f_resetDialog.m_button(1));
		assertFalse(t.f_resetDialog.m_visible());
		assertEquals(1, bb_data2_Data.g_getDoneCount(0));
		assertTrue(bb_data2_Data.g_allLevelsUnlocked());
		tap(t.f_resetButton);
		tap(t.f_resetDialog.m_button(0));
		assertFalse(t.f_resetButton.m_visible());
		run("quit");
		start();
		// The reset is saved: language 0 has no solved word and level 1 is locked again, coins
		// read 150, while level 3 of language 1 stays unlocked.
		assertEquals(0, bb_data2_Data.g_getDoneCount(0));
		assertEquals(0, bb_data2_Data.g_getLevelStatus(1));
		assertEquals(150, bb_data2_Data.g_getCoinCount());
		bb_data2_Data.g_setLanguage(1);
		assertEquals(1, bb_data2_Data.g_getLevelStatus(3));
	}

	@Test
	void backKeyLeavesThroughOnDestroy() {
		startInTitle(0);
		run("back");
		assertFalse(game.running());
		assertTrue(printed().contains("store: closed"));
	}
}
