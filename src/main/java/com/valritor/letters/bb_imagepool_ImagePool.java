package com.valritor.letters;

/**
 * Images by path, each loaded on first request. A missing file is remembered as null.
 */
class bb_imagepool_ImagePool{
	java.util.HashMap<String,bb_graphics_Image> f_images=new java.util.HashMap<String,bb_graphics_Image>();
	public bb_imagepool_ImagePool g_new(){
		return this;
	}
	public bb_graphics_Image m_get(String t_path,int t_frames){
		if(!f_images.containsKey(t_path)){
			f_images.put(t_path,bb_graphics.bb_graphics_LoadImage(t_path,t_frames,bb_graphics_Image.g_DefaultFlags));
		}
		return f_images.get(t_path);
	}
}
