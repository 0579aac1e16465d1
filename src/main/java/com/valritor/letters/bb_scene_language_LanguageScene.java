package com.valritor.letters;

/**
 * One button per active language, named in its own script with the small font (loaded here when
 * no font is yet). A tap saves the language, reloads the fonts for it and opens the title.
 */
class bb_scene_language_LanguageScene extends bb_scene_Scene{
	bb_sprite_Sprite[] f_buttons=null;
	public bb_scene_language_LanguageScene g_new(){
		super.g_new();
		if(bb_.bb__smallFont==null){
			((bb__GameActivity)bb_director.bb_director_activity).m_loadFonts();
		}
		m_addChild(new bb_tiledbackground_TiledBackground().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1),1.0f));
		int t_count=bb_textmanager_TextManager.g_language.length;
		f_buttons=new bb_sprite_Sprite[t_count];
		float t_btnHeight=m_height()*0.1f;
		float t_y=m_height()*0.5f-t_btnHeight*0.6f*(float)(t_count-1);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			if(bb_data2_Data.g_langActive[t_i]!=1){
				continue;
			}
			bb_sprite_Sprite t_button=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
			t_button.m_setSize(m_width()*0.7f,t_btnHeight,false,false);
			t_button.m_setColor2(t_i==bb_data2_Data.g_language?bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN:bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
			t_button.m_setPosition(m_width()*0.5f,t_y);
			bb_label_Label t_label=new bb_label_Label().g_new(bb_textmanager_TextManager.g_language[t_i],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			t_label.m_resizeBy2(t_btnHeight*0.6f/t_label.m_height(),true,true);
			t_label.m_setPosition(t_button.m_width()*0.5f,t_btnHeight*0.5f);
			t_button.m_addChild(t_label);
			m_addChild(t_button);
			f_buttons[t_i]=t_button;
			t_y+=t_btnHeight*1.2f;
		}
		return this;
	}
	/**
	 * Back returns to the title when a language is set, and at the first start leaves the game.
	 */
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			if(bb_data2_Data.g_language<0){
				bb_director.bb_director_activity.m_exitApp();
			}else{
				bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
			}
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<f_buttons.length;t_i=t_i+1){
				if(f_buttons[t_i]!=null && f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_data2_Data.g_setLanguage(t_i);
					bb_data2_Data.g_saveData();
					((bb__GameActivity)bb_director.bb_director_activity).m_loadFonts();
					bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
