/*
 * Holds one word and its hint, both empty until g_new2 sets them, and compares instances so word
 * lists can be sorted.
 */
package com.valritor.letters;

class bb_data2_WordData implements bb_collections_IComparable{
	String f_word="";
	String f_hint="";
	
	public bb_data2_WordData g_new(){
		return this;
	}
	public bb_data2_WordData g_new2(String t_word,String t_hint){
		this.f_word=t_word;
		this.f_hint=t_hint;
		return this;
	}
	// Orders words by length
	public int m_Compare4(Object t_o){
		// A non-WordData argument becomes null, and reading its length throws
		// NullPointerException.
		bb_data2_WordData t_other=(bb_data2_WordData)(t_o instanceof bb_data2_WordData ? t_o : null);
		if(this.f_word.length()<t_other.f_word.length()){
			return -1;
		}
		// Equal lengths return 0 whatever the letters: "cat" against "dog" gives 0, and "cat"
		// against "tiger" gives -1.
		return this.f_word.length()>t_other.f_word.length() ? 1 : 0;
	}
	public bb_data2_WordData(){
	}
}
