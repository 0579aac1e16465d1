package com.valritor.letters;

/**
 * A sticky note with a header, a word-wrapped message and buttons. Button rows stack up from the
 * bottom; the message or the item buttons fill the space between the header and the rows. While
 * open it takes every touch: a button closes it, then reports its index to the callback.
 */
class bb_popup_Popup extends bb_node2d_Node2d{
	bb_popup_IDialogCallback f_callback=null;
	bb_label_Label f_header=null;
	bb_label_Label f_msg=null;
	bb_sprite_Sprite[] f_buttons=new bb_sprite_Sprite[0];
	int[] f_indices=new int[0];
	float f_rowsTop=0.0f;
	public bb_popup_Popup g_new(float t_width,float t_height,String t_header,bb_popup_IDialogCallback t_callback){
		super.g_new();
		m_setSize(t_width,t_height,false,false);
		f_callback=t_callback;
		f_rowsTop=t_height;
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_width,t_height,false,false);
		t_bg.m_setAnchorPoint(0.0f,0.0f);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		m_addChild(t_bg);
		f_header=m_addLabel(this,t_header,bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE,t_width*0.5f,t_height*0.1f,t_width*0.85f,t_height*0.11f);
		return this;
	}
	public void m_show(boolean t_on){
		m_visible2(t_on);
	}
	public boolean m_receiveInput(){
		boolean t_open=m_visible();
		if(t_open && bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<f_buttons.length;t_i=t_i+1){
				if(f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					m_show(false);
					if(f_callback!=null){
						f_callback.m_onButtonPressed(this,f_indices[t_i]);
					}
					break;
				}
			}
		}
		return t_open;
	}
	/**
	 * Sets the label's text and scales it to fit a w x h box.
	 */
	public void m_fit(bb_label_Label t_label,String t_text,float t_w,float t_h){
		t_label.m_setText(t_text);
		t_label.m_resizeBy2(bb_math.bb_math_Min2(t_h/t_label.m_height(),t_w/t_label.m_width()),true,true);
	}
	public bb_label_Label m_addLabel(bb_node2d_Node2d t_parent,String t_text,bb_bitmapfont_BitmapFont t_font,int[] t_color,float t_x,float t_y,float t_w,float t_h){
		bb_label_Label t_label=new bb_label_Label().g_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		m_fit(t_label,t_text,t_w,t_h);
		t_label.m_setColor2(t_color);
		t_label.m_setPosition(t_x,t_y);
		t_parent.m_addChild(t_label);
		return t_label;
	}
	public void m_setHeader(String t_text){
		m_fit(f_header,t_text,m_width()*0.85f,m_height()*0.11f);
	}
	public bb_sprite_Sprite m_addButton(int t_index,int[] t_color,float t_x,float t_y,float t_w,float t_h){
		bb_sprite_Sprite t_b=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_b.m_setSize(t_w,t_h,false,false);
		t_b.m_setColor2(t_color);
		t_b.m_setPosition(t_x,t_y);
		m_addChild(t_b);
		f_buttons=java.util.Arrays.copyOf(f_buttons,f_buttons.length+1);
		f_buttons[f_buttons.length-1]=t_b;
		f_indices=java.util.Arrays.copyOf(f_indices,f_indices.length+1);
		f_indices[f_indices.length-1]=t_index;
		return t_b;
	}
	public bb_sprite_Sprite m_button(int t_index){
		for(int t_i=0;t_i<f_indices.length;t_i=t_i+1){
			if(f_indices[t_i]==t_index){
				return f_buttons[t_i];
			}
		}
		return null;
	}
	/**
	 * Adds a row of buttons above the rows already there, reporting t_first, t_first+1, ... Button 0
	 * is green, the others orange.
	 */
	public void m_addButtons(String[] t_texts,int t_first){
		float t_gap=m_height()*0.04f;
		float t_h=m_height()*0.12f;
		int t_n=t_texts.length;
		float t_w=(m_width()*0.88f-t_gap*(float)(t_n-1))/(float)(t_n);
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			int t_index=t_first+t_i;
			bb_sprite_Sprite t_b=m_addButton(t_index,t_index==0?bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN:bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE,m_width()*0.06f+(t_w+t_gap)*(float)(t_i)+t_w*0.5f,f_rowsTop-t_gap-t_h*0.5f,t_w,t_h);
			m_addLabel(t_b,t_texts[t_i],bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_w*0.5f,t_h*0.5f,t_w*0.9f,t_h*0.6f);
		}
		f_rowsTop=f_rowsTop-t_gap-t_h;
	}
	/**
	 * Adds item button t_i of t_n between the header and the button rows: a big and a small line at
	 * the left, a note at the right, which is returned.
	 */
	public bb_label_Label m_addItem(int t_i,int t_n,String t_big,String t_small,String t_note){
		float t_top=m_height()*0.18f;
		float t_step=(f_rowsTop-t_top)/(float)(t_n);
		float t_w=m_width()*0.88f;
		float t_h=t_step*0.86f;
		bb_sprite_Sprite t_b=m_addButton(t_i,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,m_width()*0.5f,t_top+t_step*((float)(t_i)+0.5f),t_w,t_h);
		m_addLabel(t_b,t_big,bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_w*0.32f,t_h*0.35f,t_w*0.56f,t_h*0.42f);
		m_addLabel(t_b,t_small,bb_.bb__smallFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_w*0.32f,t_h*0.76f,t_w*0.56f,t_h*0.3f);
		return m_addLabel(t_b,t_note,bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,t_w*0.8f,t_h*0.5f,t_w*0.34f,t_h*0.36f);
	}
	/**
	 * Replaces the message, wrapped to the popup's width. t_size is the line height relative to the
	 * popup's height; it shrinks until the text fits between the header and the button rows.
	 */
	public void m_setMessage(String t_text,float t_size){
		if(f_msg!=null){
			m_removeChild(f_msg);
		}
		float t_top=m_height()*0.18f;
		float t_w=m_width()*0.88f;
		float t_h=f_rowsTop-m_height()*0.02f-t_top;
		float t_scale=m_height()*t_size/bb_.bb__smallFont.m_GetFontHeight();
		f_msg=new bb_label_Label().g_new(" ",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		while(true){
			f_msg.m_setText(m_wrap(t_text,t_w/t_scale));
			if(t_scale<0.05f || f_msg.m_height()*t_scale<=t_h && f_msg.m_width()*t_scale<=t_w){
				break;
			}
			t_scale=t_scale*0.9f;
		}
		f_msg.m_resizeBy2(t_scale,true,true);
		f_msg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_msg.m_setPosition(m_width()*0.5f,(t_top+t_top+t_h)*0.5f);
		m_addChild(f_msg);
	}
	/**
	 * Breaks each "\n" line of t_text between words so that no line measures wider than t_w with
	 * f_msg at scale 1 (a single longer word keeps a line to itself).
	 */
	public String m_wrap(String t_text,float t_w){
		String t_out="";
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String t_line="";
			String[] t_words=bb_std_lang.split(t_lines[t_i]," ");
			for(int t_j=0;t_j<t_words.length;t_j=t_j+1){
				String t_try=t_line.length()==0?t_words[t_j]:t_line+" "+t_words[t_j];
				f_msg.m_setText(t_try);
				if(t_line.length()>0 && f_msg.m_width()>t_w){
					t_out=t_out+t_line+"\n";
					t_line=t_words[t_j];
				}else{
					t_line=t_try;
				}
			}
			t_out=t_out+t_line+(t_i<t_lines.length-1?"\n":"");
		}
		return t_out;
	}
}
