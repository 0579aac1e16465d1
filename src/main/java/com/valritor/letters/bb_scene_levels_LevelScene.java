package com.valritor.letters;

/**
 * The level list: a header and one button per level on a content node that scrolls when taller
 * than the screen. A touch that moves less than bb_director_scrollThreshold before its release is
 * a tap, taken on the release at the point where it went down; a longer move drags the list
 * (clamped to its range), and the release after a drag flings it with an AccelerateAction that
 * slows it down and stops it at the range's ends.
 */
class bb_scene_levels_LevelScene extends bb_scene_Scene{
	bb_node2d_Node2d f_content=null;
	bb_sprite_Sprite[] f_buttons=null;
	bb_accelerate_AccelerateAction f_fling=null;
	float f_minY=0;
	float f_maxY=0;
	boolean f_pressed=false;
	boolean f_dragging=false;
	float f_startX=0;
	float f_startY=0;
	float f_grabY=0;
	float f_lastY=0;
	int f_lastTime=0;
	float f_velocity=0;
	public bb_scene_levels_LevelScene g_new(){
		super.g_new();
		if(bb_data2_Data.g_levelLength==null){
			bb_data2_Data.g_loadWordList();
		}
		int t_lang=bb_data2_Data.g_language;
		m_addChild(new bb_tiledbackground_TiledBackground().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1),1.0f));
		float t_top=m_height()*0.1f;
		// The header lies on layer 1, above the list scrolled beneath it.
		bb_sprite_Sprite t_header=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_header.m_setSize(m_width(),t_top,false,false);
		t_header.m_setAnchorPoint(0.0f,0.0f);
		t_header.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		bb_label_Label t_title=new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[t_lang],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_title.m_resizeBy2(bb_math.bb_math_Min2(t_top*0.6f/t_title.m_height(),m_width()*0.9f/t_title.m_width()),true,true);
		t_title.m_setPosition(m_width()*0.5f,t_top*0.5f);
		t_header.m_addChild(t_title);
		m_addChild2(t_header,1);
		// Rows of 12% of the screen height: 96 on a 480x800 screen, so 12 levels make 1171 pixels.
		int t_count=bb_data2_Data.g_getLevelCount();
		float t_rowHeight=m_height()*0.12f;
		f_content=new bb_node2d_Node2d().g_new();
		f_content.m_setSize(m_width(),t_rowHeight*((float)(t_count)+0.2f),false,false);
		f_content.m_setAnchorPoint(0.0f,0.0f);
		f_content.m_setPosition(0.0f,t_top);
		m_addChild(f_content);
		f_maxY=t_top;
		f_minY=bb_math.bb_math_Min2(t_top,m_height()-f_content.m_height());
		f_buttons=new bb_sprite_Sprite[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			int t_done=bb_data2_Data.g_getDoneCount(t_i);
			int t_total=bb_data2_Data.g_getWordCount(t_i);
			boolean t_locked=bb_data2_Data.g_getLevelStatus(t_i)==0;
			bb_sprite_Sprite t_button=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
			float t_w=m_width()*0.86f;
			float t_h=t_rowHeight*0.84f;
			t_button.m_setSize(t_w,t_h,false,false);
			t_button.m_setPosition(m_width()*0.5f,t_rowHeight*((float)(t_i)+0.6f));
			t_button.m_setColor2(t_locked?bb_imagemanager_ImageManager.g_COLOR_GREY:(t_done==t_total?bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN:bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE));
			bb_label_Label t_name=new bb_label_Label().g_new(bb_textmanager_TextManager.g_level[t_lang]+" "+String.valueOf(t_i+1),bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
			t_name.m_resizeBy2(t_h*0.5f/t_name.m_height(),true,true);
			t_name.m_setAnchorPoint(0.0f,0.5f);
			t_name.m_setPosition(t_h*0.3f,t_h*0.5f);
			t_button.m_addChild(t_name);
			bb_label_Label t_progress=new bb_label_Label().g_new(String.valueOf(t_done)+"/"+String.valueOf(t_total),bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
			t_progress.m_resizeBy2(t_h*0.5f/t_progress.m_height(),true,true);
			t_progress.m_setAnchorPoint(1.0f,0.5f);
			t_progress.m_setPosition(t_w-t_h*0.3f,t_h*0.5f);
			t_button.m_addChild(t_progress);
			if(t_locked){
				t_button.m_setAlpha(0.5f,true);
			}
			f_content.m_addChild(t_button);
			f_buttons[t_i]=t_button;
		}
		return this;
	}
	/**
	 * Opens the level's next unsolved set, or revisits it from set 0 when every set is solved. A
	 * locked level does not open and gives false.
	 */
	public boolean m_openLevel(int t_level){
		if(bb_data2_Data.g_getLevelStatus(t_level)==0){
			return false;
		}
		bb_director.bb_director_soundManager.m_playSound(0,-1);
		int t_index=bb_data2_Data.g_getNextUnsolved(t_level,-1);
		boolean t_revisit=t_index>=bb_data2_Data.g_getWordCount(t_level);
		if(t_revisit){
			t_index=0;
		}
		bb_scene_word_WordScene t_ws=new bb_scene_word_WordScene().g_new();
		bb_director.bb_director_replaceScene(t_ws,true,true);
		t_ws.m_initWith(t_level,t_index,t_revisit);
		return true;
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
			return true;
		}
		float t_x=bb_input.bb_input_TouchX(0);
		float t_y=bb_input.bb_input_TouchY(0);
		int t_now=bb_app.bb_app_Millisecs();
		boolean t_down=bb_input.bb_input_TouchDown(0)!=0;
		if(bb_input.bb_input_TouchHit(0)!=0){
			// A touch whose release no update saw (two taps between updates) ends first.
			if(f_pressed && m_release()){
				return true;
			}
			// A new touch stops a fling under way, and then counts as a drag rather than a tap.
			f_dragging=f_fling!=null && !f_fling.f_hitBounds;
			f_content.m_removeAction(f_fling);
			f_fling=null;
			f_content.f_speed.f_y=0.0f;
			f_pressed=true;
			f_startX=t_x;
			f_startY=t_y;
			f_lastY=t_y;
			f_grabY=f_content.m_y();
			f_velocity=0.0f;
		}else if(!f_pressed){
			return false;
		}
		// Positions are read only while the touch is down; a release ends the gesture where it was.
		if(t_down){
			if(!f_dragging && bb_math.bb_math_Max2(bb_math.bb_math_Abs2(t_x-f_startX),bb_math.bb_math_Abs2(t_y-f_startY))>=bb_director.bb_director_scrollThreshold){
				f_dragging=true;
			}
			if(f_dragging){
				f_content.m_setPosition(0.0f,bb_math.bb_math_Max2(f_minY,bb_math.bb_math_Min2(f_maxY,f_grabY+t_y-f_startY)));
				// The speed in pixels per second, smoothed, so a finger held still brings it to 0.
				f_velocity=f_velocity*0.3f+(t_y-f_lastY)*700.0f/(float)(bb_math.bb_math_Max(t_now-f_lastTime,1));
			}
			f_lastY=t_y;
			f_lastTime=t_now;
			return true;
		}
		m_release();
		return true;
	}
	/**
	 * Ends a touch: a drag flings the list on, a tap below the header opens the level under the
	 * point where it went down. Gives true when a level opened.
	 */
	public boolean m_release(){
		f_pressed=false;
		if(f_dragging){
			if(f_minY<f_maxY && bb_math.bb_math_Abs2(f_velocity)>1.0f){
				m_fling(bb_math.bb_math_Max2(-4000.0f,bb_math.bb_math_Min2(4000.0f,f_velocity)));
			}
			return false;
		}
		for(int t_i=0;t_i<f_buttons.length && f_startY>=f_maxY;t_i=t_i+1){
			if(f_buttons[t_i].m_containsPoint(f_startX,f_startY)){
				return m_openLevel(t_i);
			}
		}
		return false;
	}
	/**
	 * Sets the list moving at t_speed pixels per second, slowing at 3000 per second squared; the
	 * action ends when the speed reaches 0 or the list one end of its range.
	 */
	public void m_fling(float t_speed){
		f_content.f_speed.f_x=0.0f;
		f_content.f_speed.f_y=t_speed;
		f_fling=new bb_accelerate_AccelerateAction().g_new(0.0f,t_speed>0.0f?-3000.0f:3000.0f,null);
		// The y speed may fall to 0 but not past it; x stays 0, inside [-1,1], so it never ends it.
		f_fling.m_setSpeedBounds(-1.0f,t_speed>0.0f?0.0f:t_speed-1.0f,1.0f,t_speed>0.0f?t_speed+1.0f:0.0f);
		f_fling.m_setPositionBounds(-1.0f,f_minY,1.0f,f_maxY);
		f_content.m_addAction(f_fling);
	}
}
