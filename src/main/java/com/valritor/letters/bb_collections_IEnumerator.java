/*
 * Base of the enumerators; g_new only returns the instance itself.
 */
package com.valritor.letters;

abstract class bb_collections_IEnumerator{
	
	public bb_collections_IEnumerator g_new(){
		return this;
	}
}
