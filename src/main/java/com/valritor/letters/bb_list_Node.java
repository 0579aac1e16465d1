package com.valritor.letters;

class bb_list_Node{
	bb_list_Node f__succ;
	bb_list_Node f__pred;
	bb_jsondata_JSONDataItem f__data;
	
	// Links the node in between t_pred and t_succ.
	public bb_list_Node g_new(bb_list_Node t_succ,bb_list_Node t_pred,bb_jsondata_JSONDataItem t_data){
		f__succ=t_succ;
		f__pred=t_pred;
		f__succ.f__pred=this;
		f__pred.f__succ=this;
		f__data=t_data;
		return this;
	}
	// A list's sentinel: linked to itself.
	public bb_list_Node g_new2(){
		f__succ=this;
		f__pred=this;
		return this;
	}
}
