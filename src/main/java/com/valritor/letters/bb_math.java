/*
 * Minimum, maximum and absolute value for ints and floats, by plain comparison.
 */
package com.valritor.letters;

class bb_math{
	public static int bb_math_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float bb_math_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static int bb_math_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float bb_math_Max2(float t_x,float t_y){
		return t_x>t_y ? t_x : t_y;
	}
	/**
	 * For -0.0f this returns -0.0f, since -0.0f >= 0.0f is true.
	 */
	public static float bb_math_Abs2(float t_x){
		return t_x>=0.0f ? t_x : -t_x;
	}
}
