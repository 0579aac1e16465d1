package com.valritor.letters;

// A JSON object's members by name, kept in key order.
class bb_map_StringMap{
	java.util.TreeMap<String,bb_jsondata_JSONDataItem> f_map=new java.util.TreeMap<String,bb_jsondata_JSONDataItem>();
	
	public bb_map_StringMap g_new(){
		return this;
	}
	public boolean m_Contains(String t_key){
		return f_map.containsKey(t_key);
	}
	public void m_Set(String t_key,bb_jsondata_JSONDataItem t_value){
		f_map.put(t_key,t_value);
	}
	// Null when the key is missing.
	public bb_jsondata_JSONDataItem m_Get(String t_key){
		return f_map.get(t_key);
	}
	public void m_Remove(String t_key){
		f_map.remove(t_key);
	}
}
