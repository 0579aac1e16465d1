/*
 * Letter tile in the thin font whose label is 1.3 times the tile height. The label is centred
 * horizontally and sits slightly above centre, at 46% of the height.
 */
package com.valritor.letters;

class bb_scene_word_PhraseLetter extends bb_scene_word_LetterNode{
	public bb_scene_word_PhraseLetter g_new(float t_width,float t_height,String t_ltr){
		super.g_new(t_width,t_height,t_ltr);
		m_setSize(t_width,t_height,true,true);
		f_letter=new bb_label_Label().g_new(t_ltr,bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
		f_relLabelHeight=1.3f;
		f_letter.m_resizeBy2(f_relLabelHeight*f_finalHeight/f_letter.m_height(),true,true);
		f_letter.m_setPosition(0.5f*t_width,0.46f*t_height);
		m_addChild(f_letter);
		return this;
	}
	public bb_scene_word_PhraseLetter g_new2(){
		super.g_new2();
		return this;
	}
}
