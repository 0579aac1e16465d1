/*
 * Builds a rating prompt whose message depends on whether coins may be offered for rating.
 */
package com.valritor.letters;

/** Asks for a rating, promising coins when the feed allows it: rate (0), close (1). */
class bb_popup_RateUsDialog extends bb_popup_Popup{
	public bb_popup_RateUsDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		int t_l=bb_data2_Data.g_language;
		// One row of two buttons: rate reports 0 and is green, close reports 1 and is orange.
		m_addButtons(new String[]{bb_textmanager_TextManager.g_rate[t_l],bb_textmanager_TextManager.g_close[t_l]},0);
		// The line height starts at a tenth of the popup's height and shrinks until the message
		// fits.
		m_setMessage(bb_textmanager_TextManager.g_rateInvitationStart[t_l]+(bb_.bb__canUseCoinsForRating?bb_textmanager_TextManager.g_rateInvitationWithCoins[t_l]:bb_textmanager_TextManager.g_rateInvitationFree[t_l]),0.1f);
		return this;
	}
}
