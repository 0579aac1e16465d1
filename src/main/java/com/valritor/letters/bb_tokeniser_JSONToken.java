package com.valritor.letters;

// A token of JSON text (types listed in JSONTokeniser); the tokeniser refills g_reusableToken.
class bb_tokeniser_JSONToken{
	static bb_tokeniser_JSONToken g_reusableToken;
	int f_tokenType=-1;
	Object f_value;
	
	public bb_tokeniser_JSONToken g_new(int t_tokenType,Object t_value){
		f_tokenType=t_tokenType;
		f_value=t_value;
		return this;
	}
	public static bb_tokeniser_JSONToken g_CreateToken(int t_tokenType,Object t_value){
		if(g_reusableToken==null){
			g_reusableToken=new bb_tokeniser_JSONToken();
		}
		return g_reusableToken.g_new(t_tokenType,t_value);
	}
}
