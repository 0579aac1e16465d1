/*
 * Four float edges; g_new2 goes through m_set, which stores them as given without checking that
 * left is below right or top is below bottom.
 */
package com.valritor.letters;

class bb_geometry_RectF{
	float f_left=0.0f;
	float f_top=0.0f;
	float f_right=0.0f;
	float f_bottom=0.0f;
	public bb_geometry_RectF g_new2(float t_left,float t_top,float t_right,float t_bottom){
		m_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	public void m_set(float t_left,float t_top,float t_right,float t_bottom){
		f_left=t_left;
		f_top=t_top;
		f_right=t_right;
		f_bottom=t_bottom;
	}
}
