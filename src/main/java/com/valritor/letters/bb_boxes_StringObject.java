/*
 * Wraps one string; m_ToString returns the stored value unchanged.
 */
package com.valritor.letters;

class bb_boxes_StringObject{
	String f_value="";
	
	public bb_boxes_StringObject g_new3(String t_value){
		this.f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
