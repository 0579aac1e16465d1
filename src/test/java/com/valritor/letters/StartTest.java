package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
	@Test
	void firstStartChoosesLanguageThenRestartLandsOnTitle() {
		start();
		assertInstanceOf(bb_scene_language_LanguageScene.class, scene());
		tap(((bb_scene_language_LanguageScene) scene()).f_buttons[1]);
		assertInstanceOf(bb_scene_title_TitleScene.class, scene());
		assertEquals(1, bb_data2_Data.g_language);
		run("quit");
		start();
		assertInstanceOf(bb_scene_title_TitleScene.class, scene());
		assertEquals("jouer", bb_textmanager_TextManager.g_play[bb_data2_Data.g_language].toLowerCase());
	}
}
