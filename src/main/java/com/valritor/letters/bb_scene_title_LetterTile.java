package com.valritor.letters;

/**
 * A square tile tinted t_bgColor with one letter of the bold font centred on it; the tile's side
 * is 1.2 times the letter's line height.
 */
class bb_scene_title_LetterTile extends bb_sprite_Sprite{
	public bb_scene_title_LetterTile g_new(String t_letter,int[] t_letterColor,int[] t_bgColor){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		m_setColor2(t_bgColor);
		bb_label_Label t_label=new bb_label_Label().g_new(t_letter,bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_label.m_setColor2(t_letterColor);
		float t_side=t_label.m_height()*1.2f;
		m_setSize(t_side,t_side,false,false);
		t_label.m_setPosition(t_side*0.5f,t_side*0.5f);
		m_addChild(t_label);
		return this;
	}
}
