/*
 * Builds a row of letter tiles spelling a string, one tile per character, laid left to right, and
 * grows this node to span them. With allYellow set, every tile is yellow with dark grey letters.
 * Otherwise letters are white on orange, and the last three tiles are green.
 */
package com.valritor.letters;

class bb_scene_title_TileButton extends bb_node2d_Node2d{
	public bb_scene_title_TileButton g_new(String t_text, boolean t_allYellow){
		super.g_new();
		int t_tileX=0;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_bgColor;
			int[] t_letterColor;
			if(t_allYellow){
				t_bgColor=bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW;
				t_letterColor=bb_imagemanager_ImageManager.g_COLOR_DARK_GREY;
			}else{
				t_letterColor=bb_imagemanager_ImageManager.g_COLOR_WHITE;
				// For "play" (length 4), index 0 is orange and indices 1 to 3 are green.
				if(t_i>=t_text.length()-3){
					t_bgColor=bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN;
				}else{
					t_bgColor=bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE;
				}
			}
			bb_scene_title_LetterTile t_tile=new bb_scene_title_LetterTile().g_new(bb_std_lang.slice(t_text,t_i,t_i+1),t_letterColor,t_bgColor);
			t_tile.m_setAnchorPoint(0.0f,0.0f);
			t_tile.m_setPosition((float)(t_tileX),0.0f);
			m_addChild(t_tile);
			m_setSize((float)(t_tileX)+t_tile.m_width(),t_tile.m_height(),false,false);
			// Each next tile starts 1.1 tile widths on, leaving a gap, and the x is cut to an int.
			t_tileX=(int)((float)(t_tileX)+t_tile.m_width()*1.1f);
		}
		return this;
	}
	public bb_scene_title_TileButton g_new2(){
		super.g_new();
		return this;
	}
}
