/*
 * Walks a list by index. The list's f_modCount is recorded at construction and compared before
 * each HasNext and NextObject call, so any change to the list mid-walk is reported as an assertion
 * error.
 */
package com.valritor.letters;

class bb_collections_ListEnumerator extends bb_collections_IEnumerator{
	bb_collections_IList4 f_lst;
	int f_expectedModCount;
	int f_index;
	int f_lastIndex;
	
	public bb_collections_ListEnumerator g_new(bb_collections_IList4 t_lst){
		super.g_new();
		this.f_lst=t_lst;
		this.f_expectedModCount=t_lst.f_modCount;
		return this;
	}
	public bb_collections_ListEnumerator g_new2(){
		super.g_new();
		this.f_lst=null;
		this.f_expectedModCount=0;
		this.f_index=0;
		this.f_lastIndex=0;
		return this;
	}
	public void m_CheckConcurrency(){
		if(this.f_lst.f_modCount!=this.f_expectedModCount){
			bb_assert.bb_assert_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean m_HasNext(){
		m_CheckConcurrency();
		return this.f_index<this.f_lst.m_Size();
	}
	public bb_node2d_Node2d m_NextObject(){
		m_CheckConcurrency();
		// f_lastIndex keeps the position just returned, while f_index moves one past it for the
		// next call.
		this.f_lastIndex=this.f_index;
		this.f_index+=1;
		return this.f_lst.m_Get(this.f_lastIndex);
	}
}
