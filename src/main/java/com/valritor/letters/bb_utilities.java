package com.valritor.letters;

class bb_utilities{
	// Wraps t_value into [t_min,t_max], both ends included: max+1 gives min, min-1 gives max.
	public static int bb_utilities_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
}
