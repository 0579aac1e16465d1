/*
 * A JSON string; m_ToString ignores the default, and the writer quotes and escapes the value.
 */
package com.valritor.letters;

class bb_jsondata_JSONString extends bb_jsondata_JSONDataItem{
	String f_value="";
	
	public bb_jsondata_JSONString g_new(String t_value){
		f_dataType=5;
		f_value=t_value;
		return this;
	}
	public String m_ToString(String t_default){
		return f_value;
	}
	public String m_ToJSONString(){
		return bb_jsondata_JSONData.g_EscapeJSON(f_value);
	}
}
