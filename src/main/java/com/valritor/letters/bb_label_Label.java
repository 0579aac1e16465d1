package com.valritor.letters;

/**
 * Text in a bitmap font. Its size is the measured text size times its scale; resizing the node
 * rescales the text, and m_setText keeps the current scale. Lines are centred.
 */
class bb_label_Label extends bb_node2d_Node2d{
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_align,boolean t_a,boolean t_b,float t_c,float t_d){
		super.g_new();
		f_font=t_font;
		f_text=t_text;
		m_setSize(m_textWidth()*t_scale,m_textHeight()*t_scale,false,false);
		return this;
	}
	float m_textWidth(){
		return f_font!=null?f_font.m_GetTxtWidth(f_text):0.0f;
	}
	float m_textHeight(){
		return f_font!=null?f_font.m_GetTxtHeight(f_text):0.0f;
	}
	public String m_text(){
		return f_text;
	}
	public void m_setText(String t_text){
		float t_th=m_textHeight();
		float t_scale=t_th>0.0f?f_h/t_th:1.0f;
		if(t_text.compareTo(f_text)!=0){
			bb_director.bb_director_invalidated=true;
		}
		f_text=t_text;
		m_setSize(m_textWidth()*t_scale,m_textHeight()*t_scale,false,false);
	}
	public void m_onDraw(){
		float t_tw=m_textWidth();
		float t_th=m_textHeight();
		if(t_tw>0.0f && t_th>0.0f){
			m_applyColor();
			f_font.m_DrawText(f_text,m_screenX(),m_screenY(),f_w/t_tw,f_h/t_th);
		}
	}
}
