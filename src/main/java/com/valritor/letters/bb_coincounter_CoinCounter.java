package com.valritor.letters;

/**
 * The coin count as text in the bold font, height high, in the colour given. The node takes the
 * text's size, so its anchor point stays put as the number changes.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_color){
		super.g_new();
		f_label=new bb_label_Label().g_new("0",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_resizeBy2(t_height/f_label.m_height(),false,false);
		f_label.m_setColor2(t_color);
		m_addChild(f_label);
		m_value(0);
		return this;
	}
	public void m_value(int t_value){
		f_value=t_value;
		f_label.m_setText(String.valueOf(t_value));
		m_setSize(f_label.m_width(),f_label.m_height(),false,false);
		f_label.m_setPosition(f_w*0.5f,f_h*0.5f);
	}
	public int m_value2(){
		return f_value;
	}
}
