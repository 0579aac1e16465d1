package com.valritor.letters;

// A level's words.
class bb_collections_ArrayList10 extends bb_collections_ICollection{
	
	public bb_collections_ArrayList10 g_new(){
		super.g_new();
		return this;
	}
	public bb_data2_WordData m_Get(int t_index){
		return (bb_data2_WordData)m_GetObject(t_index);
	}
	public boolean m_Add7(bb_data2_WordData t_o){
		m_InsertObject(f_size,t_o);
		return true;
	}
	// Stable; ascending unless t_reverse; a null comparator means the default one.
	public void m_Sort(boolean t_reverse,java.util.Comparator<Object> t_comp){
		if(t_comp==null){
			t_comp=bb_collections.bb_collections_DEFAULT_COMPARATOR;
		}
		java.util.Arrays.sort(f_elements,0,f_size,t_reverse ? t_comp.reversed() : t_comp);
	}
}
