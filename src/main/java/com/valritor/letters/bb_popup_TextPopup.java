package com.valritor.letters;

/** A header, a message and an ok button (0); t_textSize is the line height relative to the popup's. */
class bb_popup_TextPopup extends bb_popup_Popup{
	float f_textSize=0.0f;
	public bb_popup_TextPopup g_new(float t_width,float t_height,String t_header,String t_msg,bb_popup_IDialogCallback t_callback,float t_textSize){
		super.g_new(t_width,t_height,t_header,t_callback);
		f_textSize=t_textSize;
		m_addButtons(new String[]{bb_textmanager_TextManager.g_ok[bb_data2_Data.g_language]},0);
		m_setMessage(t_msg,t_textSize);
		return this;
	}
	public void m_setMsg(String t_header,String t_msg){
		m_setHeader(t_header);
		m_setMessage(t_msg,f_textSize);
	}
}
