package com.valritor.letters;

class bb_data{
	public static String bb_data_FixDataPath(String t_path){
		// Paths with a scheme ("xxx:/...") or explicit relative/absolute prefix are left alone
		int t_i=t_path.indexOf(":/",0);
		// A scheme counts only when no "/" comes before ":/", so "a/b:/c" falls through.
		if(t_i!=-1 && t_path.indexOf("/",0)==t_i+1){
			return t_path;
		}
		if(t_path.startsWith("./") || t_path.startsWith("/")){
			return t_path;
		}
		// Any other path, such as "en.txt", gets the data-folder prefix.
		return "monkey://data/"+t_path;
	}
}
