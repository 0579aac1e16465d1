/*
 * A float JSON value; m_ToInt truncates toward zero, so -2.7 gives -2.
 */
package com.valritor.letters;

class bb_jsondata_JSONFloat extends bb_jsondata_JSONDataItem{
	float f_value=0.0f;
	
	public bb_jsondata_JSONFloat g_new(float t_value){
		f_dataType=3;
		f_value=t_value;
		return this;
	}
	public int m_ToInt(int t_default){
		return (int)f_value;
	}
	public String m_ToJSONString(){
		return String.valueOf(f_value);
	}
}
