package com.valritor.letters;

// A JSON value. f_dataType: -1 parse error, 1 object, 2 array, 3 float, 4 integer, 5 string, 6 bool, 7 null.
abstract class bb_jsondata_JSONDataItem{
	int f_dataType=7;
	
	public abstract String m_ToJSONString();
	// The conversions give the default when the value is of another kind.
	public int m_ToInt(int t_default){
		return t_default;
	}
	public boolean m_ToBool(boolean t_default){
		return t_default;
	}
	public String m_ToString(String t_default){
		return t_default;
	}
}
