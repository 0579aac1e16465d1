/*
 * Builds the erase-progress confirmation in the current language, with a warning message.
 */
package com.valritor.letters;

/** Confirms erasing all progress: ok (0), cancel (1). */
class bb_popup_ResetDialog extends bb_popup_Popup{
	public bb_popup_ResetDialog g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_header,t_callback);
		// Both buttons share one row; ok reports 0 and is green, cancel reports 1 and is orange.
		m_addButtons(new String[]{bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language],bb_textmanager_TextManager.g_cancel[bb_data2_Data.g_language]},0);
		m_setMessage(bb_textmanager_TextManager.g_eraseWarning[bb_data2_Data.g_language],0.13f);
		return this;
	}
}
