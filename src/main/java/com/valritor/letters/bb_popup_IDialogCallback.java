/*
 * Told which popup closed and the index its pressed button reports.
 */
package com.valritor.letters;

interface bb_popup_IDialogCallback{
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index);
}
