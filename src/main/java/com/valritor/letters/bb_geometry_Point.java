/*
 * A pair of float coordinates; g_new sets both and returns the point.
 */
package com.valritor.letters;

class bb_geometry_Point{
	float f_x=0.0f;
	float f_y=0.0f;
	public bb_geometry_Point g_new(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
		return this;
	}
}
