/*
 * Holds the comparator that ArrayList10's sort falls back on when given none.
 */
package com.valritor.letters;

class bb_collections{
	static bb_collections_DefaultComparator bb_collections_DEFAULT_COMPARATOR;
}
