package com.valritor.letters;

/**
 * Stand-in for the engine runtime's language helper class: the string and array helpers that the
 * translated code calls. error throws.
 */
class bb_std_lang {
	static void print(String t_str) {
		System.out.println(t_str);
	}

	static void error(String t_str) {
		throw new RuntimeException(t_str);
	}

	/** Negative indexes count from the end; both ends are clamped to the string. */
	static String slice(String t_str, int t_from, int t_term) {
		int t_len = t_str.length();
		if (t_from < 0) {
			t_from = Math.max(0, t_from + t_len);
		} else if (t_from > t_len) {
			t_from = t_len;
		}
		if (t_term < 0) {
			t_term = Math.max(0, t_term + t_len);
		} else if (t_term > t_len) {
			t_term = t_len;
		}
		return t_term > t_from ? t_str.substring(t_from, t_term) : "";
	}

	/** Splits on the literal separator and keeps empty parts, so "" gives one empty string. */
	static String[] split(String t_str, String t_sep) {
		if (t_sep.length() == 0) {
			String[] t_chars = new String[t_str.length()];
			for (int t_i = 0; t_i < t_chars.length; t_i++) {
				t_chars[t_i] = t_str.substring(t_i, t_i + 1);
			}
			return t_chars;
		}
		java.util.ArrayList<String> t_parts = new java.util.ArrayList<String>();
		int t_start = 0;
		int t_at;
		while ((t_at = t_str.indexOf(t_sep, t_start)) != -1) {
			t_parts.add(t_str.substring(t_start, t_at));
			t_start = t_at + t_sep.length();
		}
		t_parts.add(t_str.substring(t_start));
		return t_parts.toArray(new String[0]);
	}

	static String replace(String t_str, String t_find, String t_rep) {
		return t_str.replace(t_find, t_rep);
	}

	static int arrayLength(Object t_arr) {
		return t_arr == null ? 0 : java.lang.reflect.Array.getLength(t_arr);
	}

	static String[] stringArray(int t_length) {
		String[] t_arr = new String[t_length];
		java.util.Arrays.fill(t_arr, "");
		return t_arr;
	}

	static int[] toChars(String t_str) {
		int[] t_chars = new int[t_str.length()];
		for (int t_i = 0; t_i < t_chars.length; t_i++) {
			t_chars[t_i] = t_str.charAt(t_i);
		}
		return t_chars;
	}

	static String fromChars(int[] t_chars) {
		StringBuilder t_sb = new StringBuilder(t_chars.length);
		for (int t_c : t_chars) {
			t_sb.append((char) t_c);
		}
		return t_sb.toString();
	}
}
