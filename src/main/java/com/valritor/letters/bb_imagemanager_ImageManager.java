package com.valritor.letters;

/**
 * The game's colours (set in bbInit, RGB 0..255) and its image cache.
 */
class bb_imagemanager_ImageManager{
	static bb_imagepool_ImagePool g_imagePool;
	static int[] g_COLOR_WHITE;
	static int[] g_COLOR_BLACK;
	static int[] g_COLOR_GREY;
	static int[] g_COLOR_DARK_GREY;
	static int[] g_COLOR_BRIGHTS_ORANGE;
	static int[] g_COLOR_BRIGHTS_YELLOW;
	static int[] g_COLOR_BRIGHTS_GREEN;
	static int[] g_COLOR_BRIGHTS_RED;
	static int[] g_COLOR_BRIGHTS_BLUE;
	static int[] g_COLOR_FADED_GREEN;
	static int[] g_COLOR_FADED_ORANGE;
	static int[] g_COLOR_STICKY_NOTE;
	/**
	 * Loads "images/"+name once; later calls give the same image.
	 */
	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		if(g_imagePool==null){
			g_imagePool=new bb_imagepool_ImagePool().g_new();
		}
		return g_imagePool.m_get("images/"+t_name,t_frames);
	}
}
