/*
 * Walks a list's nodes in order, from the sentinel head's successor until it comes back round to
 * the head.
 */
package com.valritor.letters;

class bb_list_Enumerator{
	bb_list_List f__list;
	bb_list_Node f__curr;
	
	public bb_list_Enumerator g_new(bb_list_List t_list){
		f__list=t_list;
		f__curr=t_list.f__head.f__succ;
		return this;
	}
	public boolean m_HasNext(){
		return f__curr!=f__list.f__head;
	}
	public bb_jsondata_JSONDataItem m_NextObject(){
		bb_jsondata_JSONDataItem t_data=f__curr.f__data;
		f__curr=f__curr.f__succ;
		return t_data;
	}
}
