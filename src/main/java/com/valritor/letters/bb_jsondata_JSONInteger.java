/*
 * An int JSON value; m_ToInt ignores the default and returns it.
 */
package com.valritor.letters;

class bb_jsondata_JSONInteger extends bb_jsondata_JSONDataItem{
	int f_value=0;
	
	public bb_jsondata_JSONInteger g_new(int t_value){
		f_dataType=4;
		f_value=t_value;
		return this;
	}
	public int m_ToInt(int t_default){
		return f_value;
	}
	public String m_ToJSONString(){
		return String.valueOf(f_value);
	}
}
