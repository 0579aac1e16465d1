/*
 * Elements ordered by DefaultComparator implement this; a negative result puts this element first.
 */
package com.valritor.letters;

interface bb_collections_IComparable{
	int m_Compare4(Object t_o);
}
