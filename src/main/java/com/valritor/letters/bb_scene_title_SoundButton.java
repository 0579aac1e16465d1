package com.valritor.letters;

/**
 * The title's sound switch: a tile, blue with "<))" while sound is on, grey with "<x" while off.
 */
class bb_scene_title_SoundButton extends bb_sprite_Sprite{
	bb_label_Label f_label=null;
	public bb_scene_title_SoundButton g_new(){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		f_label=new bb_label_Label().g_new("<))",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		float t_side=f_label.m_height()*1.5f;
		m_setSize(t_side,t_side,false,false);
		f_label.m_resizeBy2(bb_math.bb_math_Min2(t_side*0.8f/f_label.m_width(),t_side*0.7f/f_label.m_height()),true,true);
		f_label.m_setPosition(t_side*0.5f,t_side*0.5f);
		m_addChild(f_label);
		m_show();
		return this;
	}
	public void m_show(){
		boolean t_on=bb_director.bb_director_soundManager.m_soundEnabled2();
		f_label.m_setText(t_on?"<))":"<x");
		m_setColor2(t_on?bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE:bb_imagemanager_ImageManager.g_COLOR_GREY);
	}
	/**
	 * A tap on the button switches sound and is taken; the click sounds only when it turned on.
	 */
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0 && m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
			bb_director.bb_director_soundManager.m_soundEnabled(!bb_director.bb_director_soundManager.m_soundEnabled2());
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			m_show();
			return true;
		}
		return false;
	}
}
