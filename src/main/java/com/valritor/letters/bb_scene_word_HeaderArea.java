/*
 * Builds the top strip of the word scene. A square-ish orange exit button with an arrow sits at
 * the left, and a translucent green bar fills the rest. Level and set labels are centred, and a
 * coin counter sits at the right edge. m_init3 fills the labels and coin value for a level and
 * word index. receiveInput plays a sound and asks the enclosing WordScene to exit when the exit
 * button is touched.
 */
package com.valritor.letters;

class bb_scene_word_HeaderArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	bb_coincounter_CoinCounter f_coinCounter=null;
	bb_sprite_Sprite f_exitButton=null;
	bb_label_Label f_levelLabel=null;
	bb_label_Label f_wordLabel=null;
	/**
	 * Returns false in every case, including after an exit tap.
	 */
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0 && f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			bb_scene_Scene t_scene=m_scene();
			// The header must be inside a WordScene; any other scene gives null here.
			bb_scene_word_WordScene t_wordScene=t_scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)t_scene : null;
			t_wordScene.m_exitScene(true);
		}
		return false;
	}
	public void m_init3(int t_level,int t_wordIndex){
		// Indices are zero-based but shown one-based. Level 0 with word index 2 shows as 1 and 3,
		// followed by that level's word count.
		f_levelLabel.m_setText(bb_textmanager_TextManager.g_level[bb_data2_Data.g_language]+" "+String.valueOf(t_level+1));
		f_wordLabel.m_setText(bb_textmanager_TextManager.g_set[bb_data2_Data.g_language]+" "+String.valueOf(t_wordIndex+1)+" "+bb_textmanager_TextManager.g_of[bb_data2_Data.g_language]+" "+String.valueOf(bb_data2_Data.g_getWordCount(t_level)));
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
	}
	public bb_scene_word_HeaderArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_headerBgSprite=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// The bar starts at x = height and spans width - height, leaving room for the exit button.
		// With width 400 and height 50, it covers x 50 to 400.
		t_headerBgSprite.m_setSize(t_width-t_height,t_height,true,true);
		t_headerBgSprite.m_setAnchorPoint(0.0f,0.0f);
		t_headerBgSprite.m_setPosition(t_height,0.0f);
		t_headerBgSprite.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		t_headerBgSprite.m_setAlpha(0.8f,true);
		m_addChild(t_headerBgSprite);
		f_levelLabel=new bb_label_Label().g_new("level",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The level label is 60% of the header height and sits 3% below the top.
		f_levelLabel.m_resizeBy2(0.6f*t_height/f_levelLabel.m_height(),true,true);
		f_levelLabel.m_setAnchorPoint(0.5f,0.0f);
		f_levelLabel.m_setPosition(t_width*0.5f,0.03f*t_height);
		m_addChild(f_levelLabel);
		f_wordLabel=new bb_label_Label().g_new("set 0 of 0",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_wordLabel.m_resizeBy2(t_height*0.45f/f_wordLabel.m_height(),true,true);
		f_wordLabel.m_setAnchorPoint(0.5f,0.0f);
		// The set label starts above the level label's bottom, overlapping it by 20% of its
		// height.
		f_wordLabel.m_setPosition(t_width*0.5f,f_levelLabel.m_bottom()-f_levelLabel.m_height()*0.2f);
		f_wordLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		m_addChild(f_wordLabel);
		f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// Scaled uniformly so its height equals the header height, at the strip's top-left.
		f_exitButton.m_resizeBy2(t_height/f_exitButton.m_height(),true,true);
		f_exitButton.m_setAnchorPoint(0.0f,0.0f);
		f_exitButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		f_exitButton.m_setAlpha(0.8f,true);
		m_addChild(f_exitButton);
		bb_sprite_Sprite t_arrow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png",1));
		t_arrow.m_resizeBy2(f_exitButton.m_height()*0.5f/t_arrow.m_height(),true,true);
		t_arrow.m_setPosition(f_exitButton.m_width()*0.45f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(t_arrow);
		f_coinCounter=new bb_coincounter_CoinCounter().g_new(0.7f*t_height,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_coinCounter.m_setAnchorPoint(1.0f,0.5f);
		// Anchored at right-middle, so its right edge meets the header's right edge.
		f_coinCounter.m_setPosition(t_width,t_height*0.45f);
		f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
		m_addChild(f_coinCounter);
		return this;
	}
	public bb_scene_word_HeaderArea g_new2(){
		super.g_new();
		return this;
	}
}
