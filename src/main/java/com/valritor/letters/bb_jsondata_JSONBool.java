/*
 * A JSON true or false; m_ToBool ignores the default and returns the stored value.
 */
package com.valritor.letters;

class bb_jsondata_JSONBool extends bb_jsondata_JSONDataItem{
	boolean f_value=false;
	
	public bb_jsondata_JSONBool g_new(boolean t_value){
		f_dataType=6;
		f_value=t_value;
		return this;
	}
	public boolean m_ToBool(boolean t_default){
		return f_value;
	}
	public String m_ToJSONString(){
		return f_value ? "true" : "false";
	}
}
