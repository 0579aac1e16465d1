package com.valritor.letters;

// What g_ReadJSON gives for text that is not one JSON value.
class bb_jsondata_JSONNonData extends bb_jsondata_JSONDataItem{
	
	public bb_jsondata_JSONNonData g_new(){
		f_dataType=-1;
		return this;
	}
	public String m_ToJSONString(){
		return "";
	}
}
