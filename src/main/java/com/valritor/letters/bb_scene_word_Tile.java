/*
 * Builds one letter tile: an orange background at 90% of the tile's size, centred, under a
 * thin-font label of the letter sized to 1.1 times the tile's final height. f_isNeededInPhrase is
 * only a flag that other code sets and reads.
 */
package com.valritor.letters;

class bb_scene_word_Tile extends bb_scene_word_LetterNode{
	boolean f_isNeededInPhrase=false;

	public bb_scene_word_Tile g_new(float width, float height, String ltr){
		super.g_new(width, height, ltr);
		m_setSize(width, height, true, true);
		bb_sprite_Sprite bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		bg.m_setSize(width*0.9f, height*0.9f, true, true);
		bg.m_setPosition(width*0.5f, height*0.5f);
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(bg);
		f_letter=new bb_label_Label().g_new(ltr, bb_.bb__thinFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		f_relLabelHeight=1.1f;
		// The factor is target height over current label height, so a tile whose final height is
		// 60 gets a label 66 tall.
		f_letter.m_resizeBy2(f_relLabelHeight*f_finalHeight/f_letter.m_height(), true, true);
		f_letter.m_setPosition(width*0.5f, height*0.46f);
		m_addChild(f_letter);
		return this;
	}

	public bb_scene_word_Tile g_new2(){
		super.g_new2();
		return this;
	}
}
