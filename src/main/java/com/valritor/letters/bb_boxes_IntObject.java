/*
 * Wraps one int so it can be held where an object is needed.
 */
package com.valritor.letters;

class bb_boxes_IntObject{
	int f_value=0;
	
	public bb_boxes_IntObject g_new(int t_value){
		this.f_value=t_value;
		return this;
	}
}
