/*
 * Holds named JSON values in a string map. The typed getters fall back to the default when the
 * name is missing or the value's kind has no such conversion, and the writer puts out quoted keys
 * with their values.
 */
package com.valritor.letters;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem{
	bb_map_StringMap f_values=new bb_map_StringMap().g_new();
	
	public bb_jsondata_JSONObject g_new(){
		f_dataType=1;
		return this;
	}
	public void m_AddItem(String t_name,bb_jsondata_JSONDataItem t_item){
		f_values.m_Set(t_name,t_item);
	}
	public void m_AddPrim(String t_name,boolean t_value){
		m_AddItem(t_name,new bb_jsondata_JSONBool().g_new(t_value));
	}
	public void m_AddPrim2(String t_name,int t_value){
		m_AddItem(t_name,new bb_jsondata_JSONInteger().g_new(t_value));
	}
	public void m_AddPrim4(String t_name,String t_value){
		m_AddItem(t_name,new bb_jsondata_JSONString().g_new(t_value));
	}
	// Null when missing.
	public bb_jsondata_JSONDataItem m_GetItem(String t_name){
		return f_values.m_Get(t_name);
	}
	public String m_GetItem2(String t_name,String t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_name);
		// Among the kinds shown, only a string converts; other kinds return the default.
		return t_item==null ? t_default : t_item.m_ToString(t_default);
	}
	public int m_GetItem3(String t_name,int t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_name);
		// Integers give their value and floats are truncated, so 2.7 gives 2; other kinds give the
		// default.
		return t_item==null ? t_default : t_item.m_ToInt(t_default);
	}
	public boolean m_GetItem5(String t_name,boolean t_default){
		bb_jsondata_JSONDataItem t_item=m_GetItem(t_name);
		return t_item==null ? t_default : t_item.m_ToBool(t_default);
	}
	public void m_RemoveItem(String t_name){
		f_values.m_Remove(t_name);
	}
	public String m_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		String t_sep=bb_jsondata_JSONData.g_humanReadable ? ": " : ":";
		bb_jsondata_JSONData.g_tabCount+=1;
		for(java.util.Map.Entry<String,bb_jsondata_JSONDataItem> t_e : f_values.f_map.entrySet()){
			// A comma goes before every member but the first, since the buffer holds only the
			// brace until a member is written.
			t_sb.append(t_sb.length()>1 ? "," : "").append(bb_jsondata_JSONData.g_NewLine());
			t_sb.append(bb_jsondata_JSONData.g_EscapeJSON(t_e.getKey())).append(t_sep).append(t_e.getValue().m_ToJSONString());
		}
		bb_jsondata_JSONData.g_tabCount-=1;
		if(t_sb.length()>1){
			// Written after g_tabCount is lowered, so the closing brace lines up with its parent;
			// an empty object stays {}.
			t_sb.append(bb_jsondata_JSONData.g_NewLine());
		}
		return t_sb.append("}").toString();
	}
}
