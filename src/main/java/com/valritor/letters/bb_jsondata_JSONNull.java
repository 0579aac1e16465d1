/*
 * The JSON null value, written as the bare word null.
 */
package com.valritor.letters;

class bb_jsondata_JSONNull extends bb_jsondata_JSONDataItem{
	
	public bb_jsondata_JSONNull g_new(){
		f_dataType=7;
		return this;
	}
	public String m_ToJSONString(){
		return "null";
	}
}
