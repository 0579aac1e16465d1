/*
 * Turns a JSON string into tokens, one per m_NextToken call, keeping its place in f_stringIndex; a
 * quote hands over to m_ReadString, which decodes escapes. Every call returns the one shared token
 * from JSONToken.g_CreateToken, so a caller must read its type and value before asking for the
 * next.
 */
package com.valritor.letters;

// Splits JSON text into tokens: -1 bad text, 0 ",", 1 "{", 2 "}", 3 string, 4 ":", 5 "[", 6 "]",
// 7 float, 8 integer, 9 true, 10 false, 11 null, 12 end of text.
class bb_tokeniser_JSONTokeniser{
	/**
	 * JSON number grammar: optional minus, no leading zeros, then an optional fraction (group 2)
	 * and exponent (group 3).
	 */
	static final java.util.regex.Pattern g_NUMBER=java.util.regex.Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
	String f_jsonString="";
	int f_stringIndex=0;
	
	public bb_tokeniser_JSONTokeniser g_new(String t_jsonString){
		f_jsonString=t_jsonString;
		f_stringIndex=0;
		return this;
	}
	public bb_tokeniser_JSONToken m_NextToken(){
		String t_s=f_jsonString;
		while(f_stringIndex<t_s.length() && " \t\n\r".indexOf(t_s.charAt(f_stringIndex))>=0){
			f_stringIndex+=1;
		}
		if(f_stringIndex>=t_s.length()){
			return bb_tokeniser_JSONToken.g_CreateToken(12,null);
		}
		char t_c=t_s.charAt(f_stringIndex);
		// The position in this string is the token type: ',' gives 0 through ']' 6, and '"' at 3
		// goes to m_ReadString.
		int t_type=",{}\":[]".indexOf(t_c);
		if(t_type==3){
			return m_ReadString();
		}
		if(t_type>=0){
			f_stringIndex+=1;
			return bb_tokeniser_JSONToken.g_CreateToken(t_type,null);
		}
		if(t_c=='-' || t_c>='0' && t_c<='9'){
			java.util.regex.Matcher t_m=g_NUMBER.matcher(t_s).region(f_stringIndex,t_s.length());
			if(!t_m.lookingAt()){
				return bb_tokeniser_JSONToken.g_CreateToken(-1,null);
			}
			f_stringIndex=t_m.end();
			String t_num=t_m.group();
			// Only whole numbers under 11 characters are tried as int, so Long.parseLong cannot
			// overflow; 3000000000 fits a long but not an int, so it becomes a float.
			if(t_m.group(2)==null && t_m.group(3)==null && t_num.length()<11){
				long t_v=Long.parseLong(t_num);
				if(t_v==(int)t_v){
					return bb_tokeniser_JSONToken.g_CreateToken(8,Integer.valueOf((int)t_v));
				}
			}
			return bb_tokeniser_JSONToken.g_CreateToken(7,Float.valueOf(t_num));
		}
		String[] t_words={"true","false","null"};
		for(int t_i=0;t_i<3;t_i=t_i+1){
			if(t_s.startsWith(t_words[t_i],f_stringIndex)){
				f_stringIndex+=t_words[t_i].length();
				return bb_tokeniser_JSONToken.g_CreateToken(9+t_i,null);
			}
		}
		return bb_tokeniser_JSONToken.g_CreateToken(-1,null);
	}
	// At the opening quote.
	public bb_tokeniser_JSONToken m_ReadString(){
		String t_s=f_jsonString;
		StringBuilder t_sb=new StringBuilder();
		int t_i=f_stringIndex+1;
		while(t_i<t_s.length()){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"'){
				f_stringIndex=t_i+1;
				return bb_tokeniser_JSONToken.g_CreateToken(3,t_sb.toString());
			}
			if(t_c<32 || t_c=='\\' && t_i+1>=t_s.length()){
				break;
			}
			if(t_c=='\\'){
				t_c=t_s.charAt(t_i+1);
				int t_esc="\"\\/bfnrt".indexOf(t_c);
				if(t_esc>=0){
					t_sb.append("\"\\/\b\f\n\r\t".charAt(t_esc));
					t_i+=2;
					continue;
				}
				if(t_c!='u' || t_i+6>t_s.length()){
					break;
				}
				int t_code=0;
				for(int t_j=t_i+2;t_j<t_i+6 && t_code>=0;t_j=t_j+1){
					// Each hex digit appears twice, lower and upper case, so the index mod 16 is
					// its value: 'B' sits at 27, and 27%16 is 11.
					int t_d="0123456789abcdef0123456789ABCDEF".indexOf(t_s.charAt(t_j));
					t_code=t_d<0 ? -1 : t_code*16+t_d%16;
				}
				if(t_code<0){
					break;
				}
				t_sb.append((char)t_code);
				t_i+=6;
				continue;
			}
			t_sb.append(t_c);
			t_i+=1;
		}
		// An unclosed string, a raw control character or a bad escape all give type -1.
		return bb_tokeniser_JSONToken.g_CreateToken(-1,null);
	}
}
