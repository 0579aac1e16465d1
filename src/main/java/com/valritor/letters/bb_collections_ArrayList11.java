package com.valritor.letters;

// Base of StringArrayList, which works on the storage directly.
class bb_collections_ArrayList11 extends bb_collections_IList7{
	
	public bb_boxes_StringObject m_RemoveAt(int t_index){
		bb_boxes_StringObject t_o=(bb_boxes_StringObject)m_RemoveObject(t_index);
		f_modCount+=1;
		return t_o;
	}
}
