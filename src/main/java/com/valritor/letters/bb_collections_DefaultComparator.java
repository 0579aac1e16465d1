/*
 * Casts only the first argument, so the order is whatever that element's m_Compare4 returns for
 * the second.
 */
package com.valritor.letters;

// Orders IComparable elements by their m_Compare4.
class bb_collections_DefaultComparator implements java.util.Comparator<Object>{
	
	public bb_collections_DefaultComparator g_new(){
		return this;
	}
	public int compare(Object t_o1,Object t_o2){
		return ((bb_collections_IComparable)t_o1).m_Compare4(t_o2);
	}
}
