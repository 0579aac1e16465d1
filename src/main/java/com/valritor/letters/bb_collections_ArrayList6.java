/*
 * A list of JSON objects; m_Add4 appends at the end, bumps f_modCount and always returns true.
 */
package com.valritor.letters;

class bb_collections_ArrayList6 extends bb_collections_IList6{
	
	public bb_collections_ArrayList6 g_new(){
		super.g_new();
		return this;
	}
	public bb_jsondata_JSONObject m_Get(int t_index){
		return (bb_jsondata_JSONObject)m_GetObject(t_index);
	}
	public boolean m_Add4(bb_jsondata_JSONObject t_o){
		m_InsertObject(f_size,t_o);
		f_modCount+=1;
		return true;
	}
}
