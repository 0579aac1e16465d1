package com.valritor.letters;

/** An ad for another app: install (0), remind me later (1), close (2), stacked in that order. */
class bb_popup_AdDialog extends bb_popup_Popup{
	public bb_popup_AdDialog g_new(float t_width,float t_height,String t_title,String t_msg,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_title,t_callback);
		int t_l=bb_data2_Data.g_language;
		m_addButtons(new String[]{bb_textmanager_TextManager.g_close[t_l]},2);
		m_addButtons(new String[]{bb_textmanager_TextManager.g_remind[t_l]},1);
		m_addButtons(new String[]{bb_textmanager_TextManager.g_install[t_l]},0);
		m_setMessage(t_msg,0.08f);
		return this;
	}
}
