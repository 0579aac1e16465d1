/*
 * Plays word sets through taps on letter tiles: solving and paying, wrong words, help items,
 * leaving and re-entering a set, and unlocking the next level. enterLevel keeps the coin count and
 * opens a set into ws. tile finds a free tile by its letter. type taps tiles in order, waiting 300
 * ms after each so the letter has landed before the next tap.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WordTest extends GameTest {
	bb_scene_word_WordScene ws;

	void enterLevel(int level) {
		toLevels(-1);
		ws = toSet(level);
	}

	bb_scene_word_Tile tile(String letter) {
		for (bb_scene_word_Place p : ws.f_tileArea.f_places) {
			bb_scene_word_LetterNode t = p.f_letterNode;
			// Empty places and hidden or locked tiles are skipped; null comes back when no tile
			// matches.
			if (t != null && t.m_visible() && !t.f_isLocked && t.f_letter.m_text().equals(letter)) {
				return (bb_scene_word_Tile) t;
			}
		}
		return null;
	}

	void type(String letters) {
		for (int i = 0; i < letters.length(); i++) {
			tap(tile(letters.substring(i, i + 1)));
			run("wait 300");
		}
	}

	/** Types the missing letters of the focused word. */
	void solveFocused() {
		bb_scene_word_WordContainer c = ws.f_wordArea.m_getFocusedContainer();
		// Types all but the last three letters and takes those three as already shown, as "bread"
		// and "tread" share "ead".
		type(c.f_word.substring(0, c.f_word.length() - 3));
	}

	@Test
	void solvingASetByTapsPaysSavesAndOpensTheNext() {
		enterLevel(0);
		int coins = bb_data2_Data.g_getCoinCount();
		// Solving every word clears the focus; the set pays 3 coins, shown at once in the header,
		// and is marked solved.
		while (ws.f_wordArea.m_getFocusedContainer() != null) {
			solveFocused();
		}
		assertEquals(coins + 3, bb_data2_Data.g_getCoinCount());
		assertEquals(coins + 3, ws.f_headerArea.f_coinCounter.m_value2());
		assertEquals(1, bb_data2_Data.g_getWordStatus(0));
		// The first star emitter has sent 15 particles; after 600 ms the bravo label shows and the
		// next button opens set 1.
		assertEquals(15, ws.f_starEmitters[0].f_emittedParticleCount);
		run("wait 600");
		assertTrue(ws.f_tileArea.f_bravoLabel.m_visible());
		tap(ws.f_tileArea.f_nextButton);
		assertEquals(1, ws.f_wordIndex);
		run("quit");
		start();
		assertEquals(1, bb_data2_Data.g_getWordStatus(0));
		assertEquals(coins + 3, bb_data2_Data.g_getCoinCount());
	}

	@Test
	void wrongWordBlinksAndAnotherWordOfTheSetSwapsIn() {
		enterLevel(0);
		bb_scene_word_WordContainer c = ws.f_wordArea.m_getFocusedContainer();
		assertEquals("bread", c.f_word);
		// Tapping a container focuses it and shows its word's hint in the status bar.
		tap(ws.f_wordArea.f_wordContainers.m_Get(2));
		assertEquals("apple", ws.f_wordArea.m_getFocusedContainer().f_word);
		assertEquals("red fruit", ws.f_statusBar.f_msgLabel.m_text());
		tap(c);
		// Typing a and then p into bread's container gives no word of the set: the message shows,
		// and the container blinks from alpha 0 back to 1 within 1500 ms.
		type("a");
		tap(tile("p"));
		assertEquals(bb_textmanager_TextManager.g_notTheWord[0], ws.f_statusBar.f_msgLabel.m_text());
		assertEquals(0.0f, c.m_alpha());
		run("wait 1500");
		assertEquals(1.0f, c.m_alpha());
		// Tapping a filled place sends its letter back to the tiles.
		tap(c.f_places.m_Get(0));
		run("wait 300");
		assertNotNull(tile("a"));
		tap(c.f_places.m_Get(1));
		run("wait 300");
		// Typing t and r makes tread, another word of the set: the container takes it as solved
		// (status 2), and bread is asked for in the container that gets the focus.
		type("tr");
		assertEquals("tread", c.f_word);
		assertEquals(2, c.f_status);
		assertEquals("bread", ws.f_wordArea.m_getFocusedContainer().f_word);
	}

	@Test
	void helpItemsRevealSkipAndChargeTheirCosts() {
		enterLevel(0);
		tap(ws.f_tileArea.f_helpButton);
		assertTrue(ws.f_helpDialog.m_visible());
		// Help item 0 solves one of the three words, leaving 10 coins; item 2 skips to the next
		// set at no charge; item 1 takes the 30 coins held.
		tap(ws.f_helpDialog.m_button(0));
		assertEquals(10, bb_data2_Data.g_getCoinCount());
		assertEquals(1, ws.f_wordArea.f_wordContainers.m_Get(0).f_status == 2 ? 1 : ws.f_wordArea.f_wordContainers.m_Get(1).f_status == 2 ? 1 : ws.f_wordArea.f_wordContainers.m_Get(2).f_status == 2 ? 1 : 0);
		tap(ws.f_tileArea.f_helpButton);
		tap(ws.f_helpDialog.m_button(2));
		assertEquals(1, ws.f_wordIndex);
		assertEquals(10, bb_data2_Data.g_getCoinCount());
		bb_data2_Data.g_addCoins(20);
		tap(ws.f_tileArea.f_helpButton);
		tap(ws.f_helpDialog.m_button(1));
		assertEquals(0, bb_data2_Data.g_getCoinCount());
	}

	@Test
	void leavingKeepsSolvedWordsAndFocusesTheNextUnsolved() {
		enterLevel(0);
		tap(ws.f_wordArea.f_wordContainers.m_Get(2));
		solveFocused();
		tap(ws.f_headerArea.f_exitButton);
		// Leaving saves the solved words of the open set; coming back focuses the first unsolved
		// word, bread.
		assertEquals("apple", bb_data2_Data.g_getOpenWords(0));
		ws = toSet(0);
		assertEquals("bread", ws.f_wordArea.m_getFocusedContainer().f_word);
		solveFocused();
		tap(ws.f_headerArea.f_exitButton);
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		ws = toSet(0);
		// With both words solved the set is still index 0, and tread, the remaining word, gets the
		// focus.
		assertEquals(0, ws.f_wordIndex);
		assertEquals(2, ws.f_wordArea.f_wordContainers.m_Get(0).f_status);
		assertEquals(2, ws.f_wordArea.f_wordContainers.m_Get(2).f_status);
		assertEquals("tread", ws.f_wordArea.m_getFocusedContainer().f_word);
	}

	@Test
	void theSetAtTheThresholdUnlocksTheNextLevel() {
		enterLevel(0);
		tap(ws.f_headerArea.f_exitButton);
		// Marking set 0 solved leaves level 1 locked, and the list then opens level 0 at set 1.
		bb_data2_Data.g_updateWordStatus(0, 0, 1, "");
		bb_data2_Data.g_saveData();
		assertEquals(0, bb_data2_Data.g_getLevelStatus(1));
		tap(((bb_scene_levels_LevelScene) scene()).f_buttons[0]);
		ws = (bb_scene_word_WordScene) scene();
		assertEquals(1, ws.f_wordIndex);
		while (ws.f_wordArea.m_getFocusedContainer() != null) {
			solveFocused();
		}
		// Solving set 1 reaches the unlock threshold: the status bar says so, and level 1 now
		// opens.
		assertEquals(bb_textmanager_TextManager.g_nextLevelUnlocked[0], ws.f_statusBar.f_msgLabel.m_text());
		tap(ws.f_headerArea.f_exitButton);
		tap(((bb_scene_levels_LevelScene) scene()).f_buttons[1]);
		assertEquals(1, ((bb_scene_word_WordScene) scene()).f_level);
	}
}
