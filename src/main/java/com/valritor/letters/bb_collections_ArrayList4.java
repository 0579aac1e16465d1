/*
 * A list of nodes in which each insert, removal and clear bumps f_modCount after the storage
 * changes.
 */
package com.valritor.letters;

// A node's children.
class bb_collections_ArrayList4 extends bb_collections_IList4{
	
	public bb_collections_ArrayList4 g_new(){
		super.g_new();
		return this;
	}
	public bb_node2d_Node2d m_Get(int t_index){
		return (bb_node2d_Node2d)m_GetObject(t_index);
	}
	public void m_Insert(int t_index,bb_node2d_Node2d t_o){
		m_InsertObject(t_index,t_o);
		f_modCount+=1;
	}
	public boolean m_Remove(bb_node2d_Node2d t_o){
		int t_index=m_IndexOfObject(t_o);
		// Only the first identical element is removed; an absent node returns false and leaves
		// f_modCount as it was.
		if(t_index<0){
			return false;
		}
		m_RemoveObject(t_index);
		f_modCount+=1;
		return true;
	}
	public void m_Clear(){
		// Bumps f_modCount even when the list was already empty.
		m_ClearObjects();
		f_modCount+=1;
	}
	public bb_collections_ListEnumerator m_ObjectEnumerator(){
		return new bb_collections_ListEnumerator().g_new(this);
	}
}
