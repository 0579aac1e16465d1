package com.valritor.letters;

// The node list that ListEnumerator walks; every change bumps f_modCount.
abstract class bb_collections_IList4 extends bb_collections_ICollection{
	int f_modCount=0;
	
	public abstract bb_node2d_Node2d m_Get(int t_index);
}
