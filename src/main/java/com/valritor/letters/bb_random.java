package com.valritor.letters;

// A linear congruential generator; the same seed gives the same numbers.
class bb_random{
	static int bb_random_Seed;
	
	// In [0,1).
	public static float bb_random_Rnd(){
		bb_random_Seed=bb_random_Seed*0x343FD+0x269EC3;
		return (float)(bb_random_Seed>>8&0xFFFFFF)/16777216.0f;
	}
	// In [0,t_range).
	public static float bb_random_Rnd3(float t_range){
		return bb_random_Rnd()*t_range;
	}
}
