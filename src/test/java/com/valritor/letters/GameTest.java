package com.valritor.letters;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game through the launcher on a temporary state file and taps its nodes. */
abstract class GameTest {
	@TempDir
	Path tmp;
	Launcher game;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream sysOut;

	@BeforeEach
	void setUpGame() {
		System.setProperty("letters.state", tmp.resolve("letters.state").toString());
		System.clearProperty("letters.adsUrl");
		sysOut = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void tearDownGame() {
		System.setOut(sysOut);
		System.clearProperty("letters.adsUrl");
	}

	/** A fresh start of the program, as its start command does it. */
	Launcher start() {
		game = new Launcher();
		game.start();
		run("wait 500");
		return game;
	}

	/** Starts, picks a language and waits for the title's buttons. */
	void startInTitle(int language) {
		start();
		if (scene() instanceof bb_scene_language_LanguageScene) {
			tap(((bb_scene_language_LanguageScene) scene()).f_buttons[language]);
			run("wait 500");
		}
	}

	/** From a start in the English title to the level list, holding coins when not negative. */
	void toLevels(int coins) {
		startInTitle(0);
		if (coins >= 0) {
			bb_data2_Data.g_addCoins(coins - bb_data2_Data.g_getCoinCount());
		}
		bb_data2_Data.g_saveData();
		tap(((bb_scene_title_TitleScene) scene()).f_playButton);
	}

	/** Opens a level from the level list and closes the rules popup of the very first set. */
	bb_scene_word_WordScene toSet(int level) {
		tap(((bb_scene_levels_LevelScene) scene()).f_buttons[level]);
		run("wait 500");
		bb_scene_word_WordScene t_w = (bb_scene_word_WordScene) scene();
		if (t_w.f_helpPopup != null && t_w.f_helpPopup.m_visible()) {
			tap(t_w.f_helpPopup.m_button(0));
		}
		return t_w;
	}

	void run(String... commands) {
		for (String t_c : commands) {
			game.command(t_c);
		}
	}

	void tap(bb_node2d_Node2d node) {
		bb_geometry_Point t_p = node.m_toScene(node.m_width() * 0.5f, node.m_height() * 0.5f);
		run("tap " + Math.round(t_p.f_x) + " " + Math.round(t_p.f_y));
	}

	bb_scene_Scene scene() {
		return bb_director.bb_director_activeScene;
	}

	String printed() {
		return out.toString();
	}
}
