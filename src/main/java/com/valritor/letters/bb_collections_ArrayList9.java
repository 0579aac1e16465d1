/*
 * A list of places; m_Add6 always appends at the end and returns true after bumping f_modCount.
 */
package com.valritor.letters;

class bb_collections_ArrayList9 extends bb_collections_IList9{
	
	public bb_collections_ArrayList9 g_new(){
		super.g_new();
		return this;
	}
	public bb_scene_word_Place m_Get(int t_index){
		return (bb_scene_word_Place)m_GetObject(t_index);
	}
	public boolean m_Add6(bb_scene_word_Place t_o){
		m_InsertObject(f_size,t_o);
		f_modCount+=1;
		return true;
	}
}
