/*
 * A translucent green bar holding one bold label. showMessage fits the text inside the bar, places
 * it at 1.5 bar widths (off to the right) and slides it to the centre with a single reused move
 * action. hideMessage only hides the label.
 */
package com.valritor.letters;

class bb_scene_word_StatusBar extends bb_sprite_Sprite{
	bb_label_Label f_msgLabel=null;
	bb_move_MoveToWithTweenAction f_slideAction=null;
	public void m_showMessage(String t_msg){
		f_msgLabel.m_setText(t_msg);
		f_msgLabel.m_resizeBy2(bb_math.bb_math_Min2(m_height()/f_msgLabel.m_height(),m_width()/f_msgLabel.m_width()),true,true);
		f_msgLabel.m_visible2(true);
		// The running slide is removed before it is re-initialised, so a new message restarts the
		// motion.
		f_msgLabel.m_removeAction(this.f_slideAction);
		f_msgLabel.m_setPosition(m_width()*1.5f,f_msgLabel.m_y());
		this.f_slideAction.m_init5(f_msgLabel,m_width()*0.5f,f_msgLabel.m_y(),500,null,23);
		f_msgLabel.m_addAction(this.f_slideAction);
	}
	public void m_hideMessage(){
		f_msgLabel.m_visible2(false);
	}
	public bb_scene_word_StatusBar g_new(float t_width,float t_height){
		super.g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		m_setSize(t_width,t_height,true,true);
		m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_setAlpha(0.8f,true);
		// The font scale makes the text height equal the bar height.
		f_msgLabel=new bb_label_Label().g_new("",bb_.bb__boldFont,t_height/bb_.bb__boldFont.m_GetFontHeight(),1,false,false,0.0f,0.0f);
		f_msgLabel.m_setPosition(t_width*0.5f,t_height*0.5f);
		m_addChild(f_msgLabel);
		this.f_slideAction=new bb_move_MoveToWithTweenAction().g_new(f_msgLabel,0.0f,0.0f,1,null,23);
		return this;
	}
	public bb_scene_word_StatusBar g_new2(){
		super.g_new3();
		return this;
	}
}
