/*
 * A slot of the given size, with an optional background tile 95% as wide. Status 0, 1 and 2 colour
 * that tile yellow, orange and green, and only status 2 counts as locked.
 */
package com.valritor.letters;

class bb_scene_word_Place extends bb_node2d_Node2d{
	int f_status=0;
	String f_phraseLetter="";
	bb_scene_word_LetterNode f_letterNode=null;
	bb_sprite_Sprite f_bg=null;
	/**
	 * The status is stored even without a background. Values other than 0 to 2 keep the previous
	 * colour.
	 */
	public void m_setStatus(int t_status){
		this.f_status=t_status;
		if(f_bg!=null){
			if(t_status==0){
				f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
			}else{
				if(t_status==1){
					f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
				}else{
					if(t_status==2){
						f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
					}
				}
			}
		}
	}
	public bb_scene_word_Place g_new(float t_width,float t_height,boolean t_withBg){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		if(t_withBg){
			f_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
			f_bg.m_setSize(0.95f*t_width,t_height,true,true);
			f_bg.m_setPosition(t_width*0.5f,t_height*0.5f);
			m_addChild2(f_bg,-1);
		}
		m_setStatus(0);
		return this;
	}
	public bb_scene_word_Place g_new2(){
		super.g_new();
		return this;
	}
	public boolean m_isLocked(){
		return f_status==2;
	}
}
