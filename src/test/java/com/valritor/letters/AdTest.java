/*
 * Tests the ads and rate-us dialogs: each test serves a feed from a local HTTP server, points the
 * game at it through the letters.adsUrl property, opens a set and leaves it by the exit button,
 * then checks the dialog shown, the scene reached, the printed output and counters in shared
 * preferences.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AdTest extends GameTest {
	HttpServer server;

	String serve() throws Exception {
		return serve(Files.readAllBytes(Path.of("stubs/ads/com.valritor.letters.1")));
	}

	/**
	 * Port 0 lets the system pick a free port; only the path /com.valritor.letters.1 gets the
	 * feed, any other path gets 404 with no body.
	 */
	String serve(byte[] feed) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			boolean ok = x.getRequestURI().getPath().equals("/com.valritor.letters.1");
			x.sendResponseHeaders(ok ? 200 : 404, ok ? feed.length : -1);
			if (ok) x.getResponseBody().write(feed);
			x.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterEach
	void stop() {
		if (server != null) server.stop(0);
	}

	int pref(String key) {
		return bb_director.bb_director_sharedPreferences.m_GetItem3(key, 0);
	}

	/**
	 * Taps the exit button and waits; returns the ad dialog, which is null when none was made.
	 */
	bb_popup_AdDialog leave(bb_scene_word_WordScene w) {
		tap(w.f_headerArea.f_exitButton);
		run("wait 500");
		return w.f_adDialog;
	}

	@Test
	void feedAdsByPriorityWithSnoozeAndClickCountdowns() throws Exception {
		System.setProperty("letters.adsUrl", serve());
		toLevels(100);
		bb_scene_word_WordScene w = toSet(0);
		bb_popup_AdDialog ad = leave(w);
		assertSame(w, scene());
		assertTrue(ad.m_visible());
		assertEquals("Word Search", ad.f_header.f_text);
		assertTrue(ad.f_msg.f_text.endsWith("bonus: 50 coins"), ad.f_msg.f_text);
		tap(ad.m_button(1));
		run("wait 500");
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		// The wordsearch_1 counter is 5 once Word Search is shown; the next leave shows Crossword
		// and lowers it to 4.
		assertEquals(5, pref("wordsearch_1"));
		ad = leave(w = toSet(0));
		assertEquals("Crossword", ad.f_header.f_text);
		assertEquals(4, pref("wordsearch_1"));
		tap(ad.m_button(0));
		run("wait 500");
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		assertTrue(printed().contains("browser: market://details?id=com.valritor.crossword"));
		// Clicking the Crossword ad opens its store page and leaves 130 coins, 30 above the 100
		// the test began with.
		assertEquals(130, bb_data2_Data.g_getCoinCount());
		run("quit");
		toLevels(130);
		assertEquals(4, pref("wordsearch_1"));
		// After a restart both counters read back: crossword_1 is 1000 after the click, and each
		// drops by one on a leave that shows no ad.
		assertEquals(1000, pref("crossword_1"));
		assertNull(leave(toSet(0)));
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		assertEquals(3, pref("wordsearch_1"));
		assertEquals(999, pref("crossword_1"));
	}

	@Test
	void entriesThatAreNotObjectsAreSkipped() throws Exception {
		String feed = Files.readString(Path.of("stubs/ads/com.valritor.letters.1"));
		// A string and a number at the head of the ads array must not stop Word Search from being
		// shown.
		System.setProperty("letters.adsUrl", serve(feed.replace("\"ads\": [", "\"ads\": [\"x\", 1,").getBytes("UTF-8")));
		toLevels(100);
		assertEquals("Word Search", leave(toSet(0)).f_header.f_text);
	}

	@Test
	void failedRequestLeavesWithoutAds() throws Exception {
		// The extra path segment misses the one path the server answers, so the request gets 404.
		System.setProperty("letters.adsUrl", serve() + "missing/");
		toLevels(100);
		assertTrue(printed().contains("HTTP request failed: 404"), printed());
		assertNull(leave(toSet(0)));
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
	}

	bb_scene_word_WordScene solveLast(boolean rated) {
		int last = bb_data2_Data.g_getWordCount(0) - 1;
		// Marks every set of level 0 solved but the last, so the set opened is the last one.
		for (int i = 0; i <= last; i++) bb_data2_Data.g_updateWordStatus(0, i, i < last ? 1 : 0, "");
		bb_data2_Data.g_setRated(rated);
		bb_data2_Data.g_saveData();
		bb_scene_word_WordScene w = toSet(0);
		assertEquals(last, w.f_wordIndex);
		for (int i = 0; i < 3 && !w.f_tileArea.f_nextButton.m_visible(); i++) {
			tap(w.f_tileArea.f_helpButton);
			tap(w.f_helpDialog.m_button(0));
			run("wait 2000");
		}
		tap(w.f_tileArea.f_nextButton);
		run("wait 500");
		return w;
	}

	@Test
	void rateUsAtLevelEndRateAndClose() throws Exception {
		System.setProperty("letters.adsUrl", serve());
		toLevels(1000);
		// Not yet rated: finishing the level offers rate-us; its button 1 leads on to the ad
		// dialog, whose button 2 returns to the level list.
		bb_scene_word_WordScene w = solveLast(false);
		bb_popup_RateUsDialog r = w.f_rateUsDialog;
		assertTrue(r.m_visible());
		assertTrue(r.f_msg.f_text.replace('\n', ' ').contains("extra 100 coins"), r.f_msg.f_text);
		tap(r.m_button(1));
		assertTrue(w.f_adDialog.m_visible());
		tap(w.f_adDialog.m_button(2));
		run("wait 500");
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		w = solveLast(false);
		int coins = bb_data2_Data.g_getCoinCount();
		// Button 0 rates: the store page opens, no ad follows, and after a restart 100 coins are
		// added and the rated flag is kept.
		tap(w.f_rateUsDialog.m_button(0));
		run("wait 500");
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		assertNull(w.f_adDialog);
		assertTrue(printed().contains("browser: market://details?id=com.valritor.letters\n"));
		run("quit");
		toLevels(-1);
		assertEquals(coins + 100, bb_data2_Data.g_getCoinCount());
		assertTrue(bb_data2_Data.g_hasRated());
		// Once rated, the level end goes straight to the ad dialog.
		w = solveLast(true);
		assertNull(w.f_rateUsDialog);
		assertTrue(w.f_adDialog.m_visible());
	}
}
