/*
 * Keeps list elements in a growable Object array; inserts and removals shift the tail with
 * System.arraycopy, and each read goes through the range check first.
 */
package com.valritor.letters;

// Array storage shared by the array lists: elements in f_elements[0..f_size). Subclasses bump their own f_modCount.
abstract class bb_collections_ICollection{
	Object[] f_elements=new Object[10];
	int f_size=0;
	
	public bb_collections_ICollection g_new(){
		return this;
	}
	public int m_Size(){
		return f_size;
	}
	/**
	 * Grows to the request or to half again plus one, whichever is larger: 10 slots become 16,
	 * then 25.
	 */
	public void m_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>f_elements.length){
			f_elements=java.util.Arrays.copyOf(f_elements,Math.max(t_minCapacity,f_elements.length*3/2+1));
		}
	}
	public void m_RangeCheck(int t_index){
		if(t_index<0 || t_index>=f_size){
			bb_assert.bb_assert_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(f_size));
		}
	}
	public Object m_GetObject(int t_index){
		m_RangeCheck(t_index);
		return f_elements[t_index];
	}
	public void m_InsertObject(int t_index,Object t_o){
		// An index equal to the size appends without a range check; any other index must lie in
		// 0..size-1.
		if(t_index!=f_size){
			m_RangeCheck(t_index);
		}
		m_EnsureCapacity(f_size+1);
		System.arraycopy(f_elements,t_index,f_elements,t_index+1,f_size-t_index);
		f_elements[t_index]=t_o;
		f_size+=1;
	}
	public Object m_RemoveObject(int t_index){
		Object t_o=m_GetObject(t_index);
		System.arraycopy(f_elements,t_index+1,f_elements,t_index,f_size-t_index-1);
		f_size-=1;
		// Clears the freed last slot so the array holds no reference to the removed element.
		f_elements[f_size]=null;
		return t_o;
	}
	public int m_IndexOfObject(Object t_o){
		for(int t_i=0;t_i<f_size;t_i=t_i+1){
			// Compares by identity and returns the first match.
			if(f_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public void m_ClearObjects(){
		// Capacity is kept; only the used slots are cleared.
		java.util.Arrays.fill(f_elements,0,f_size,null);
		f_size=0;
	}
}
