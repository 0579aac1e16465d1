/*
 * List of ints kept as bb_boxes_IntObject boxes in the inherited element array; m_GetInt unboxes,
 * and m_AddInt appends and bumps f_modCount so open enumerators notice.
 */
package com.valritor.letters;

class bb_collections_IntArrayList extends bb_collections_ArrayList7{
	
	public bb_collections_IntArrayList g_new(){
		super.g_new();
		return this;
	}
	public int m_GetInt(int t_index){
		// Bounds are checked only when f_rangeChecking is on.
		if(f_rangeChecking){
			m_RangeCheck(t_index);
		}
		Object t_element=f_elements[t_index];
		// An element that is not an IntObject becomes null, so reading f_value throws
		// NullPointerException.
		return ((bb_boxes_IntObject)(t_element instanceof bb_boxes_IntObject ? t_element : null)).f_value;
	}
	public boolean m_AddInt(int t_o){
		if(f_size+1>bb_std_lang.arrayLength(f_elements)){
			m_EnsureCapacity(f_size+1);
		}
		f_elements[f_size]=new bb_boxes_IntObject().g_new(t_o);
		f_size+=1;
		f_modCount+=1;
		return true;
	}
}
