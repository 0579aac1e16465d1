/*
 * A list of word containers; m_Get range-checks then casts, and m_Add5 appends and bumps
 * f_modCount.
 */
package com.valritor.letters;

class bb_collections_ArrayList8 extends bb_collections_IList8{
	
	public bb_collections_ArrayList8 g_new(){
		super.g_new();
		return this;
	}
	public bb_scene_word_WordContainer m_Get(int t_index){
		return (bb_scene_word_WordContainer)m_GetObject(t_index);
	}
	public boolean m_Add5(bb_scene_word_WordContainer t_o){
		m_InsertObject(f_size,t_o);
		f_modCount+=1;
		return true;
	}
}
