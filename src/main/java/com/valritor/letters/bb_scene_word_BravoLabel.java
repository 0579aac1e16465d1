/*
 * Shows one line of bold yellow text centred in a strip as wide as the device and t_size tall. A
 * black copy offset one unit down and right serves as a shadow. setText lowercases the text and
 * scales both labels by the same factor.
 */
package com.valritor.letters;

class bb_scene_word_BravoLabel extends bb_node2d_Node2d{
	float f_standardHeight=0.0f;
	bb_label_Label f_label=null;
	bb_label_Label f_shadow=null;
	public void m_setText(String t_text){
		String t_p=t_text.toLowerCase();
		f_label.m_setText(t_p);
		f_shadow.m_setText(t_p);
		// The text is scaled to the strip height unless that would exceed 90% of the strip width,
		// in which case the width limit decides.
		float t_lblScale=bb_math.bb_math_Min2(f_standardHeight/f_label.m_height(),m_width()*0.9f/f_label.m_width());
		f_label.m_resizeBy2(t_lblScale,true,true);
		f_shadow.m_resizeBy2(t_lblScale,true,true);
	}
	public bb_scene_word_BravoLabel g_new(float t_size){
		super.g_new();
		f_standardHeight=t_size;
		m_setSize((float)(bb_graphics.bb_graphics_DeviceWidth()),t_size,true,true);
		f_label=new bb_label_Label().g_new(" ",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_resizeBy2(m_height()/f_label.m_height(),true,true);
		f_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_label.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		f_shadow=new bb_label_Label().g_new(" ",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_shadow.m_resizeBy2(f_label.m_height()/f_shadow.m_height(),true,true);
		f_shadow.m_setPosition(f_label.m_x()+1.0f,f_label.m_y()+1.0f);
		f_shadow.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BLACK);
		m_addChild(f_shadow);
		m_addChild(f_label);
		return this;
	}
	public bb_scene_word_BravoLabel g_new2(){
		super.g_new();
		return this;
	}
}
