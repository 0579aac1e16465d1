package com.valritor.letters;

// A doubly linked list of JSON values around a sentinel node.
class bb_list_List{
	bb_list_Node f__head=new bb_list_Node().g_new2();
	
	public bb_list_List g_new(){
		return this;
	}
	public void m_AddLast(bb_jsondata_JSONDataItem t_data){
		new bb_list_Node().g_new(f__head,f__head.f__pred,t_data);
	}
	public bb_list_Enumerator m_ObjectEnumerator(){
		return new bb_list_Enumerator().g_new(this);
	}
}
