/*
 * Turns arrays of char codes into Base64 text and back: g_encode writes each code as one to four
 * UTF-8 bytes, then packs every three bytes into four alphabet characters, and g_decode undoes
 * both steps.
 */
package com.valritor.letters;

// Base64 of the char codes' UTF-8 bytes, so codes above 255 survive the round trip.
class bb_encoders_Base64{
	static String g_ALPHABET;
	static int[] g_toInt;
	
	public static String g_encode(int[] t_chars){
		java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
		for(int t_c : t_chars){
			// Example: code 0xE9 needs one extra byte and is written as 0xC3 then 0xA9.
			int t_more=t_c<0x80 ? 0 : t_c<0x800 ? 1 : t_c<0x10000 ? 2 : 3;
			t_out.write(t_more==0 ? t_c : (0xFF00>>(t_more+1)&0xFF)|t_c>>6*t_more);
			for(int t_k=t_more-1;t_k>=0;t_k=t_k-1){
				t_out.write(0x80|t_c>>6*t_k&0x3F);
			}
		}
		byte[] t_b=t_out.toByteArray();
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_b.length;t_i+=3){
			int t_bits=(t_b[t_i]&255)<<16|(t_i+1<t_b.length ? (t_b[t_i+1]&255)<<8 : 0)|(t_i+2<t_b.length ? t_b[t_i+2]&255 : 0);
			for(int t_j=0;t_j<4;t_j=t_j+1){
				// A short last group pads: one leftover byte gives two characters plus "==", two
				// leftover bytes give three plus "=".
				t_sb.append(t_i+t_j<=t_b.length ? g_ALPHABET.charAt(t_bits>>18-6*t_j&63) : '=');
			}
		}
		return t_sb.toString();
	}
	// Skips characters outside the alphabet, such as padding; "" gives an empty array.
	public static int[] g_decode(String t_str){
		// The reverse table is built on the first decode and indexed by char code, so alphabet
		// characters must be below 128.
		if(bb_std_lang.arrayLength(g_toInt)==0){
			g_toInt=new int[128];
			java.util.Arrays.fill(g_toInt,-1);
			for(int t_i=0;t_i<64;t_i=t_i+1){
				g_toInt[g_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
		int t_bits=0;
		int t_count=0;
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			char t_c=t_str.charAt(t_i);
			int t_v=t_c<128 ? g_toInt[t_c] : -1;
			if(t_v>=0){
				// Only the last 24 bits are kept; once eight or more bits wait, the oldest eight
				// become a byte, and bits left over at the end are dropped.
				t_bits=(t_bits<<6|t_v)&0xFFFFFF;
				t_count+=6;
				if(t_count>=8){
					t_count-=8;
					t_out.write(t_bits>>t_count&255);
				}
			}
		}
		// UTF-8 back to char codes; a byte that starts no valid sequence stands for itself.
		byte[] t_b=t_out.toByteArray();
		int[] t_chars=new int[t_b.length];
		int t_n=0;
		for(int t_i=0;t_i<t_b.length;){
			int t_c=t_b[t_i]&255;
			t_i+=1;
			int t_more=t_c>=0xF0 ? 3 : t_c>=0xE0 ? 2 : t_c>=0xC0 ? 1 : 0;
			if(t_more>0 && t_i+t_more<=t_b.length){
				// The lead byte keeps 5, 4 or 3 payload bits for one, two or three continuation
				// bytes, so C3 A9 decodes to 0xE9.
				int t_v=t_c&0x3F>>t_more;
				for(int t_k=0;t_k<t_more && t_v>=0;t_k=t_k+1){
					t_v=(t_b[t_i+t_k]&0xC0)==0x80 ? t_v<<6|t_b[t_i+t_k]&0x3F : -1;
				}
				if(t_v>=0){
					t_c=t_v;
					t_i+=t_more;
				}
			}
			t_chars[t_n]=t_c;
			t_n+=1;
		}
		return java.util.Arrays.copyOf(t_chars,t_n);
	}
}
