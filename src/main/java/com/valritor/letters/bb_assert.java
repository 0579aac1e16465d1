/*
 * Assertion helpers: a failure prints the message and then passes it to bb_std_lang.error.
 */
package com.valritor.letters;

class bb_assert{ 
	public static void bb_assert_AssertError(String t_msg){
		bb_std_lang.print(t_msg);
		bb_std_lang.error(t_msg);
	}
	/**
	 * Example: val 2, expected 5 and message "x" report "x 2<5"; equal values pass.
	 */
	public static void bb_assert_AssertGreaterThanOrEqualInt(int t_val, int t_expected, String t_msg){
		if(t_val<t_expected){
			bb_assert_AssertError(t_msg + " " + String.valueOf(t_val)  + "<" + String.valueOf(t_expected));
		}
	} 
}
