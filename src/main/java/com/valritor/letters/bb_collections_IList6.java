/*
 * Abstract list base over bb_collections_ICollection6 that adds a modification counter, a
 * range-checking switch and a bounds check; subclasses supply m_Get returning JSON objects.
 */
package com.valritor.letters;

abstract class bb_collections_IList6 extends bb_collections_ICollection6{
	int f_modCount=0;
	boolean f_rangeChecking=false;
	
	public bb_collections_IList6 g_new(){
		super.g_new();
		return this;
	}
	public abstract bb_jsondata_JSONObject m_Get(int t_index);
	/**
	 * Valid indices are 0 to size-1; with size 3, index 3 or -1 goes to bb_assert_AssertError.
	 */
	public void m_RangeCheck(int t_index){
		int t_size=m_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.bb_assert_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public bb_collections_IList6(){
	}
}
