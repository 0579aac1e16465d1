package com.valritor.letters;

// Each char code XOR the key's char code at the same index modulo the key's length.
class bb_encoders_XORCipher{
	static String g_keyq;
	
	public static int[] g_encode2(int[] t_chars){
		int[] t_out=new int[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_out[t_i]=t_chars[t_i]^g_keyq.charAt(t_i%g_keyq.length());
		}
		return t_out;
	}
	public static int[] g_decode(int[] t_chars){
		return g_encode2(t_chars);
	}
}
