/*
 * Exercises buying coins from a word scene's help dialog. The billing manager here refuses every
 * request, so the paid and refunded outcomes are fed straight to the game's purchase observer.
 * openHelp sets the coin count, enters the first set and opens the help dialog; every test starts
 * from there.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class PurchaseTest extends GameTest {
	/**
	 * Product id of the coin pack requested from the purchase dialog.
	 */
	static final String MORE = "com.valritor.letters.more";

	bb_scene_word_WordScene openHelp(int coins) {
		toLevels(coins);
		bb_scene_word_WordScene w = toSet(0);
		tap(w.f_tileArea.f_helpButton);
		assertTrue(w.f_helpDialog.m_visible());
		return w;
	}

	@Test
	void refusedPurchaseShowsStoreErrorAndKeepsCoins() throws Exception {
		bb_scene_word_WordScene w = openHelp(10);
		// Saved state before the request, compared afterwards to show that a refusal writes
		// nothing.
		String saved = Files.readString(tmp.resolve("letters.state"));
		tap(w.f_helpDialog.m_button(1));
		bb_popup_PurchaseDialog p = w.f_purchaseDialog;
		assertTrue(p.m_visible());
		assertFalse(w.f_helpDialog.m_visible());
		assertEquals(5, p.f_buttons.length);
		// Button 1 requests MORE; the refusal arrives as RESULT_BILLING_UNAVAILABLE and shows an
		// error popup while the help dialog stays hidden.
		tap(p.m_button(1));
		assertTrue(printed().contains("store: purchase " + MORE + " refused"), printed());
		assertTrue(w.f_msgPopup.m_visible());
		assertEquals("ERROR", w.f_msgPopup.f_header.f_text);
		assertEquals("Billing is unavailable", w.f_msgPopup.f_msg.f_text.replace('\n', ' '));
		assertEquals(10, bb_data2_Data.g_getCoinCount());
		assertEquals(10, w.f_headerArea.f_coinCounter.m_value2());
		assertEquals(saved, Files.readString(tmp.resolve("letters.state")));
		// Closing the error brings back the help dialog; after the next taps every dialog is
		// hidden and the scene is unchanged.
		tap(w.f_msgPopup.m_button(0));
		assertTrue(w.f_helpDialog.m_visible());
		tap(w.f_helpDialog.m_button(0));
		tap(p.m_button(-1));
		assertFalse(p.m_visible() || w.f_helpDialog.m_visible() || w.f_msgPopup.m_visible());
		assertSame(w, scene());
	}

	@Test
	void paidAnswerAddsPackCoinsSavesAndRefreshes() {
		bb_scene_word_WordScene w = openHelp(10);
		assertArrayEquals(bb_imagemanager_ImageManager.g_COLOR_GREY, w.f_helpDialog.m_button(0).f_color);
		// A PURCHASED state for MORE adds 1500 coins (10 to 1510), updates the header counter,
		// turns help button 0 from grey to bright green and shows SUCCESS; the coins survive a
		// restart.
		bb_.bb__purchaseObserver.onPurchaseStateChange(MORE, BillingObserver.PURCHASED);
		assertEquals(1510, bb_data2_Data.g_getCoinCount());
		assertEquals(1510, w.f_headerArea.f_coinCounter.m_value2());
		assertArrayEquals(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN, w.f_helpDialog.m_button(0).f_color);
		assertEquals("SUCCESS", w.f_msgPopup.f_header.f_text);
		assertTrue(w.f_msgPopup.m_visible());
		run("quit");
		start();
		assertEquals(1510, bb_data2_Data.g_getCoinCount());
	}

	@Test
	void cancelShowsNothingOtherFailuresWarn() {
		bb_scene_word_WordScene w = openHelp(10);
		// A user cancel shows nothing and leaves the help dialog open; a refund shows CANCELLED
		// and takes no coins.
		bb_.bb__purchaseObserver.onRequestPurchaseResponse(MORE, BillingObserver.RESULT_USER_CANCELED);
		assertTrue(w.f_msgPopup == null || !w.f_msgPopup.m_visible());
		assertTrue(w.f_helpDialog.m_visible());
		bb_.bb__purchaseObserver.onPurchaseStateChange(MORE, BillingObserver.REFUNDED);
		assertEquals("CANCELLED", w.f_msgPopup.f_header.f_text);
		assertTrue(w.f_msgPopup.f_msg.f_text.contains("refunded"));
		assertEquals(10, bb_data2_Data.g_getCoinCount());
		tap(w.f_msgPopup.m_button(0));
		tap(w.f_helpDialog.m_button(-1));
		tap(w.f_headerArea.f_exitButton);
		run("wait 500");
		assertInstanceOf(bb_scene_levels_LevelScene.class, scene());
		// A purchase reported after leaving the word scene is still credited and saved.
		bb_.bb__purchaseObserver.onPurchaseStateChange(MORE, BillingObserver.PURCHASED);
		run("quit");
		start();
		assertEquals(1510, bb_data2_Data.g_getCoinCount());
	}
}
