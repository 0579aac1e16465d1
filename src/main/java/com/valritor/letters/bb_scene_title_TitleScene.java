/*
 * Builds the title screen: a tiled background, play and reset tile buttons, a hidden reset dialog,
 * a sound button and a language button, with all buttons hidden at first. m_init adds a timer
 * action with this scene as callback. When it completes, onActionComplete loads the word list,
 * decides whether reset is offered, shows the buttons and sets f_isInitialized. Until then
 * receiveInput swallows every touch. Touches then start the level scene, open the reset dialog, go
 * to the sound button or open the language scene. The dialog reports back through onButtonPressed.
 */
package com.valritor.letters;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_popup_IDialogCallback,bb_action_IActionCallback{
	bb_scene_title_TileButton f_playButton=null;
	bb_scene_title_TileButton f_resetButton=null;
	bb_popup_ResetDialog f_resetDialog=null;
	bb_scene_title_SoundButton f_soundButton=null;
	bb_node2d_Node2d f_languageButton=null;
	/**
	 * Whether the reset button may be shown. It is set from allLevelsUnlocked after the timer and
	 * cleared after an erase.
	 */
	boolean f_isResetVisible=false;
	/**
	 * The reset button appears only when t_on is true and reset is allowed; hiding always hides
	 * it.
	 */
	public void m_showButtons(boolean t_on){
		f_languageButton.m_visible2(t_on);
		f_soundButton.m_visible2(t_on);
		f_playButton.m_visible2(t_on);
		if(t_on){
			f_resetButton.m_visible2(f_isResetVisible);
		}else{
			f_resetButton.m_visible2(false);
		}
	}
	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		bb_tiledbackground_TiledBackground t_bg=new bb_tiledbackground_TiledBackground().g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1),1.0f);
		m_addChild(t_bg);
		f_playButton=new bb_scene_title_TileButton().g_new(bb_textmanager_TextManager.g_play[bb_data2_Data.g_language].toLowerCase(),false);
		// The smaller factor wins, so the button is at most 10% of scene height and 80% of width.
		// If height allows 2.0 and width 1.5, it scales by 1.5.
		float t_pbScale=bb_math.bb_math_Min2(m_height()*0.1f/f_playButton.m_height(),m_width()*0.8f/f_playButton.m_width());
		f_playButton.m_resizeBy2(t_pbScale,true,true);
		f_playButton.m_setPosition(m_width()*0.5f,m_height()*0.35f);
		m_addChild(f_playButton);
		f_resetButton=new bb_scene_title_TileButton().g_new(bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language].toLowerCase(),true);
		// Scaled to 80% of the play button's height, so this must follow the play button's resize.
		t_pbScale=bb_math.bb_math_Min2(f_playButton.m_height()*0.8f/f_resetButton.m_height(),m_width()*0.8f/f_resetButton.m_width());
		f_resetButton.m_resizeBy2(t_pbScale,true,true);
		f_resetButton.m_setPosition(m_width()*0.5f,m_height()*0.6f);
		m_addChild(f_resetButton);
		f_resetDialog=new bb_popup_ResetDialog().g_new(m_width()*0.7f,m_width()*0.7f,bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language]+"?",this);
		f_resetDialog.m_setPosition(m_centerX(),m_height()*0.45f);
		f_resetDialog.m_visible2(false);
		m_addChild(f_resetDialog);
		f_soundButton=new bb_scene_title_SoundButton().g_new();
		f_soundButton.m_setAnchorPoint(0.0f,0.5f);
		f_soundButton.m_resizeBy2(m_height()*0.065f/f_soundButton.m_height(),true,true);
		m_addChild(f_soundButton);
		f_languageButton=new bb_node2d_Node2d().g_new();
		bb_sprite_Sprite t_globe=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/globe.png",1,bb_graphics_Image.g_DefaultFlags));
		t_globe.m_resizeBy2(f_soundButton.m_height()/t_globe.m_height(),true,true);
		t_globe.m_setAnchorPoint(1.0f,0.0f);
		bb_label_Label t_langLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_languageLabel[bb_data2_Data.g_language].toLowerCase(),bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		t_langLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		t_langLabel.m_resizeBy2(t_globe.m_height()*0.75f/t_langLabel.m_height(),true,true);
		t_langLabel.m_setAnchorPoint(0.0f,0.5f);
		// Wide enough for the label plus 1.1 globe widths, and as tall as the globe, which is
		// itself as tall as the sound button.
		f_languageButton.m_setSize(t_langLabel.m_width()+t_globe.m_width()*1.1f,t_globe.m_height(),true,true);
		// The globe is anchored top-right, so this puts it flush with the right edge.
		t_globe.m_setPosition(f_languageButton.m_width(),0.0f);
		t_globe.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE);
		t_globe.m_setAlpha(0.8f,true);
		f_languageButton.m_addChild(t_globe);
		t_langLabel.m_setPosition(0.0f,f_languageButton.m_height()*0.5f);
		f_languageButton.m_addChild(t_langLabel);
		f_languageButton.m_setAnchorPoint(1.0f,1.0f);
		// Anchored bottom-right and inset by 2% of the scene width from both the right and the
		// bottom.
		f_languageButton.m_setPosition(m_width()*0.98f,m_height()-m_width()*0.02f);
		m_addChild(f_languageButton);
		// Must follow the language button's placement, since it is centred on that button's
		// vertical centre.
		f_soundButton.m_setPosition(m_width()*0.02f,f_languageButton.m_centerY());
		// Buttons stay hidden until onActionComplete shows them.
		m_showButtons(false);
		return this;
	}
	public void m_init(){
		m_addAction(new bb_timer_TimerAction().g_new(200,0,this,false));
	}
	public boolean m_receiveInput(){
		// Key 27 (Escape) or the joystick hit leaves the app even before initialization.
		if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}else{
			// input is swallowed until the start-up timer has finished
			if(!f_isInitialized){
				return true;
			}
			if(bb_input.bb_input_TouchHit(0)!=0){
				// While the dialog is visible, it alone receives the touch.
				if(f_resetDialog!=null && f_resetDialog.m_visible()){
					return f_resetDialog.m_receiveInput();
				}
				if(f_playButton.m_visible() && f_playButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
					return true;
				}
				// After opening the dialog, this branch does not return, so the touch still
				// reaches the checks below.
				if(f_resetButton!=null && f_resetButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					if(f_resetDialog!=null){
						f_resetDialog.m_show(true);
					}
				}
				if(f_soundButton.m_receiveInput()){
					return true;
				}
				if(f_languageButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Index 0 erases saved data and withholds reset. Any index closes the dialog and shows the
	 * buttons again.
	 */
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index){
		if(t_index==0){
			bb_data2_Data.g_eraseData();
			f_isResetVisible=false;
		}
		f_resetDialog.m_show(false);
		m_showButtons(true);
	}
	boolean f_isInitialized=false;
	/**
	 * Runs when the start-up timer ends. The word list is loaded before any touch is accepted.
	 */
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		bb_data2_Data.g_loadWordList();
		f_isResetVisible=bb_data2_Data.g_allLevelsUnlocked();
		m_showButtons(true);
		f_isInitialized=true;
	}
}
