/*
 * Declares an empty package-private class with no members.
 */
package com.valritor.letters;

class bb_set{
	
}
