/*
 * An ordered JSON array kept in a list; m_ToJSONString writes the items in the order they were
 * added.
 */
package com.valritor.letters;

class bb_jsondata_JSONArray extends bb_jsondata_JSONDataItem{
	bb_list_List f_values=new bb_list_List().g_new();
	
	public bb_jsondata_JSONArray g_new(){
		f_dataType=2;
		return this;
	}
	public void m_AddItem(bb_jsondata_JSONDataItem t_item){
		f_values.m_AddLast(t_item);
	}
	public String m_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		bb_jsondata_JSONData.g_tabCount+=1;
		bb_list_Enumerator t_e=f_values.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			t_sb.append(t_sb.length()>1 ? "," : "").append(bb_jsondata_JSONData.g_NewLine()).append(t_e.m_NextObject().m_ToJSONString());
		}
		bb_jsondata_JSONData.g_tabCount-=1;
		// The closing break is written only after items, so an empty array stays [] and a readable
		// [1,2] at depth 0 becomes a bracket, then one tab-indented item per line, then the
		// bracket.
		if(t_sb.length()>1){
			t_sb.append(bb_jsondata_JSONData.g_NewLine());
		}
		return t_sb.append("]").toString();
	}
}
