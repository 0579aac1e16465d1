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
