/*
 * Builds the coin shop popup: a close row at the bottom, then one item button per coin pack,
 * labelled in the current language.
 */
package com.valritor.letters;

/** The coin shop: one button per pack i of g_skuCoins, reporting i; close reports -1. */
class bb_popup_PurchaseDialog extends bb_popup_Popup{
	public bb_popup_PurchaseDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_l=bb_data2_Data.g_language;
		// The item count follows g_skuCoins, so the text and price tables indexed by i need at
		// least that many entries.
		int t_n=bb_data2_Data.g_skuCoins.length;
		m_addButtons(new String[]{bb_textmanager_TextManager.g_close[t_l]},-1);
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			// Item i shows the pack text, its coin count, and the price prefix with the language's
			// price.
			m_addItem(t_i,t_n,bb_textmanager_TextManager.g_pbBigText[t_l][t_i],String.valueOf(bb_data2_Data.g_skuCoins[t_i])+" "+bb_textmanager_TextManager.g_coins[t_l],bb_textmanager_TextManager.g_pbPricePrefix[t_l]+" "+bb_data2_Data.g_skuPrice[t_l][t_i]);
		}
		return this;
	}
}
