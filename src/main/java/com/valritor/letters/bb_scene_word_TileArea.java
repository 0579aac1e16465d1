/*
 * Runs the grid of 20 letter places the player taps to build a word, plus a help button, a
 * congratulation label and a Next button. The constructor lays out 3 rows of 7 places and leaves
 * the top-right spot for the help button. m_initWith4 then deals shuffled letters into the first
 * places. A tapped tile is offered to the scene's word area, and if the letter is accepted the
 * tile is locked and shrunk. m_onActionComplete hides it when the shrink ends. A 5-second timer,
 * reset whenever letters move, bounces the help button while the player is idle.
 */
package com.valritor.letters;

class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{

	/* fields */
	bb_sprite_Sprite f_nextButton=null;
	bb_sprite_Sprite f_helpButton=null;
	/**
	 * Set to 90% of the computed tile height, which matches the size of the tile background
	 * sprite.
	 */
	static float g_visibleTileHeight;
	int f_letterCount=0;
	/**
	 * Filled in row order by the constructor, which skips the top-right spot: indices 0-5 are the
	 * top row and 6-19 the two rows below.
	 */
	bb_scene_word_Place[] f_places=new bb_scene_word_Place[20];
	bb_timer_TimerAction f_pulseTimer=null;
	bb_scene_word_BravoLabel f_bravoLabel=null;
	float f_helpButtonY=0;
	bb_move_MoveToWithTweenAction f_helpButtonMoveAction=null;


	/**
	 * Reuses tiles from earlier rounds rather than creating new ones, so the tile at an index
	 * keeps the same node across words.
	 */
	public void m_initWith4(bb_collections_ArrayList10 words){
		bb_collections_StringArrayList letters=new bb_collections_StringArrayList().g_new();
		for(int w=0; w<words.m_Size(); w++){
			String word=words.m_Get(w).f_word;
			// Only the characters before the last three of each word are queued.
			for(int c=0; c<word.length()-3; c++){
				letters.m_AddString(bb_std_lang.slice(word, c, c+1));//divide word into separate letters
			}
		}
		f_letterCount=letters.m_Size();
		for(int i=0; i<f_letterCount; i++){
			// Taking a random remaining letter on each pass shuffles them, so the places get the
			// letters in random order.
			String letter=letters.m_RemoveAt((int)bb_random.bb_random_Rnd3(letters.m_Size())).m_ToString();
			if(f_places[i].f_letterNode==null){
				f_places[i].f_letterNode=new bb_scene_word_Tile().g_new(f_places[i].m_width(), f_places[i].m_height(), letter);
				m_addChild(f_places[i].f_letterNode);
			}else{
				// Stops animations left from the previous word, such as a pending shrink, before
				// the tile is resized back to its place.
				f_places[i].f_letterNode.m_removeAllActions();
				f_places[i].f_letterNode.m_setSize(f_places[i].m_width(), f_places[i].m_height(), true, true);
				f_places[i].f_letterNode.f_letter.m_setText(letter);
			}
			bb_scene_word_Tile tl=f_places[i].f_letterNode instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)f_places[i].f_letterNode : null;
			tl.m_setPosition(f_places[i].m_x(), f_places[i].m_y());
			tl.m_visible2(true);
			tl.f_isNeededInPhrase=true;
			tl.f_tileAreaIndex=i;
		}
		// Places beyond the dealt letters keep their old tiles but are hidden.
		for(int i=f_letterCount; i<bb_std_lang.arrayLength(f_places); i++){
			if(f_places[i].f_letterNode!=null){
				f_places[i].f_letterNode.m_visible2(false);
			}
		}
		f_bravoLabel.m_removeAllActions();
		m_showNextButton(false, false);
		// Starts the idle countdown again for the new word.
		f_pulseTimer.m_reset();
	}
	public void m_hideLeftovers(){
		for(int i=0; i<bb_std_lang.arrayLength(f_places); i++){
			if(f_places[i].f_letterNode!=null){
				f_places[i].f_letterNode.m_visible2(false);
			}
		}
	}
	/**
	 * The index is the place the letter first came from, so the letter returns to its original
	 * tile.
	 */
	public void m_addLetterFromWord(String letter, int tileAreaIndex){
		bb_scene_word_Tile tl=f_places[tileAreaIndex].f_letterNode instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)f_places[tileAreaIndex].f_letterNode : null;
		tl.m_initWithLetter(letter, this);
		f_pulseTimer.m_reset();
	}
	public void m_removeTileAt(int index){
		bb_scene_word_Tile tile=f_places[index].f_letterNode instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)f_places[index].f_letterNode : null;
		// Locking blocks taps and letter matching until m_onActionComplete unlocks and hides the
		// tile after the 250 ms shrink.
		tile.f_isLocked=true;
		tile.m_removeAction(tile.f_scaleAction);
		tile.m_setSize(f_places[index].m_width(), f_places[index].m_height(), true, true);
		tile.f_scaleAction=new bb_scale_ScaleAction().g_new(tile, 0.25f, 250, this, 22);
		tile.m_addAction(tile.f_scaleAction);
	}
	/**
	 * Takes the first visible, unlocked tile whose text equals ltr. Returns its index, or 0 when
	 * no tile matches.
	 */
	public int m_removeTileWithLetter(String ltr){
		for(int i=0; i<bb_std_lang.arrayLength(f_places); i++){
			bb_scene_word_Tile tl=f_places[i].f_letterNode instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)f_places[i].f_letterNode : null;
			if(tl!=null && tl.m_visible() && !tl.f_isLocked && tl.f_letter.m_text().compareTo(ltr)==0){
				m_removeTileAt(i);
				return i;
			}
		}
		return 0;
	}
	public void m_showNextButton(boolean b, boolean withUnlockMsg){
		// Does nothing unless the requested state differs from the label's current visibility, so
		// repeated calls do not restart the animation.
		if(f_bravoLabel.m_visible()!=b){
			if(b){
				// The generator is reseeded from the clock before the congratulation text is
				// picked at random for the current language.
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				f_bravoLabel.m_resizeBy2(f_bravoLabel.f_standardHeight/f_bravoLabel.m_height(), true, true);
				f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)(bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language])))]);
				f_bravoLabel.m_visible2(true);
				// The label is set to its standard height, shrunk to a tenth, then scaled by 10
				// over 500 ms back to full size. The Next button appears only when that scale
				// action completes.
				f_bravoLabel.m_resizeBy2(0.1f, true, true);
				f_bravoLabel.m_addAction(new bb_scale_ScaleAction().g_new(f_bravoLabel, 10.0f, 500, this, 23));
				f_helpButton.m_visible2(false);
				if(withUnlockMsg){
					bb_scene_Scene scene=m_scene();
					bb_scene_word_WordScene wordScene=scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)scene : null;
					wordScene.f_statusBar.m_showMessage(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language]);
				}
			}else{
				f_bravoLabel.m_visible2(false);
				f_nextButton.m_visible2(false);
				f_helpButton.m_visible2(true);
			}
		}
	}
	/**
	 * The word area decides whether the letter fits. The tile is removed only when it accepts, and
	 * the index lets the letter be sent back here later.
	 */
	public void m_sendTileToWord(int tileAreaIndex){
		bb_scene_word_Tile tile=f_places[tileAreaIndex].f_letterNode instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)f_places[tileAreaIndex].f_letterNode : null;
		bb_scene_Scene scene=m_scene();
		bb_scene_word_WordScene wordScene=scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)scene : null;
		boolean added=wordScene.f_wordArea.m_addLetter(tile.f_letter.m_text(), tileAreaIndex);
		if(added){
			m_removeTileAt(tileAreaIndex);
			f_pulseTimer.m_reset();
		}
	}
	public boolean m_receiveInput(){
		// Only the first touch is read. While Next is visible it is the only target, so tile and
		// help taps are ignored.
		if(bb_input.bb_input_TouchHit(0)!=0){
			if(f_nextButton.m_visible()){
				if(f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0, -1);
					bb_scene_Scene scene=m_scene();
					bb_scene_word_WordScene wordScene=scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)scene : null;
					wordScene.m_startNextWord();
					return true;
				}
			}else{
				for(int i=0; i<f_letterCount; i++){
					// A tap inside any dealt place consumes the touch, even when its tile is
					// hidden or locked.
					if(f_places[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						if(f_places[i].f_letterNode!=null && f_places[i].f_letterNode.m_visible() && !f_places[i].f_letterNode.f_isLocked){
							bb_director.bb_director_soundManager.m_playSound(0, -1);
							m_sendTileToWord(i);
						}
						return true;
					}
				}
				if(f_helpButton.m_visible()){
					if(f_helpButton.m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
						bb_director.bb_director_soundManager.m_playSound(0, -1);
						bb_scene_Scene scene=m_scene();
						bb_scene_word_WordScene wordScene=scene instanceof bb_scene_word_WordScene ? (bb_scene_word_WordScene)scene : null;
						wordScene.f_helpDialog.m_show(true);
						return true;
					}
				}
			}
		}
		return false;
	}

	/* constructor */
	public bb_scene_word_TileArea g_new(float width, float height){
		super.g_new();
		m_setSize(width, height, true, true);
		float PADDING=height*0.07f;
		// Worked case: height 300 gives PADDING 21 and tileHeight 86, so tileWidth is about 71.7.
		// At width 350 the column limit is 44, so both sides scale by about 0.61 and the tiles
		// come out 44 wide by 52.8 high.
		float tileHeight=(height-2.0f*PADDING)/3.0f;//initial value
		float tileWidth=(tileHeight/6.0f)*5.0f;//maintain letter tile aspect ratio
		float maxTileWidth=(width-2.0f*PADDING)/7.0f;
		if(tileWidth>maxTileWidth){
			float scale=maxTileWidth/tileWidth;
			tileHeight*=scale;
			tileWidth*=scale;
		}
		g_visibleTileHeight=tileHeight*0.9f;
		// Centres the seven columns and three rows inside the area, without the padding.
		float leftX=(width-7*tileWidth)*0.5f;//(width-(tileWidth*7))/2
		float y1=(height-3*tileHeight)*0.5f;//(height-(tileHeight*3))/2;
		int count=0;
		for(int row=0; row<=2; row+=1){
			float y=y1+(row+0.5f)*tileHeight;
			for(int col=0; col<=6; col+=1){
				if(row!=0 || col!=6){//top right spot is left free for the help button
					int x=(int)(tileWidth*(col+0.5f)+leftX);
					f_places[count]=new bb_scene_word_Place().g_new(tileWidth, tileHeight, false);
					f_places[count].m_setPosition(x, y);
					m_addChild(f_places[count]);
					count+=1;
				}
			}
		}
		//add help button in the right special spot
		f_helpButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		f_helpButton.m_setSize(tileWidth*0.9f, tileHeight*0.9f, true, true);
		f_helpButton.m_setAnchorPoint(0.0f, 1.0f);
		// Place 5 is the last one on the top row. With anchor (0,1) the button sits just right of
		// it, in the free seventh column.
		f_helpButton.m_setPosition(f_places[5].m_x()+f_places[5].m_width()*0.55f, f_places[5].m_y()+f_places[5].m_height()*0.45f);
		f_helpButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
		m_addChild(f_helpButton);
		bb_label_Label qm=new bb_label_Label().g_new("?", bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		qm.m_resizeBy2(f_helpButton.m_height()/qm.m_height(), true, true);
		qm.m_setPosition(f_helpButton.m_width()*0.54f, f_helpButton.m_height()*0.54f);
		f_helpButton.m_addChild(qm);
		f_helpButtonY=f_helpButton.m_y();
		// Built once and re-initialised with new targets each time the help button bounces.
		f_helpButtonMoveAction=new bb_move_MoveToWithTweenAction().g_new(f_helpButton, 0.0f, 0.0f, 1, null, 0);
		// The 5000 ms timer runs on the help button, so its completion reaches m_onActionComplete
		// with the help button as target.
		f_pulseTimer=new bb_timer_TimerAction().g_new(5000, 0, this, true);
		f_helpButton.m_addAction(f_pulseTimer);
		//add Bravo label
		f_bravoLabel=new bb_scene_word_BravoLabel().g_new(height*0.35f);
		f_bravoLabel.m_setPosition(width*0.5f, height*0.35f);
		f_bravoLabel.m_visible2(false);
		m_addChild(f_bravoLabel);
		//add Next button
		f_nextButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
		f_nextButton.m_setSize(width*0.8f, height*0.3f, true, true);
		f_nextButton.m_setPosition(width*0.5f, height*0.7f);
		f_nextButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		bb_label_Label nextLabel=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language].toLowerCase(), bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// The smaller of the height and width fits is used, so the label fits inside the button
		// both ways.
		float scale=bb_math.bb_math_Min2(f_nextButton.m_height()*0.8f/nextLabel.m_height(), f_nextButton.m_width()*0.9f/nextLabel.m_width());
		nextLabel.m_resizeBy2(scale, true, true);//Next label size
		nextLabel.m_setPosition(f_nextButton.m_width()*0.5f, f_nextButton.m_height()*0.5f);
		f_nextButton.m_addChild(nextLabel);
		f_nextButton.m_visible2(false);
		m_addChild(f_nextButton);
		return this;
	}

	public bb_scene_word_TileArea g_new2(){
		super.g_new();
		return this;
	}

	@Override public void m_onActionComplete(bb_action_Action action, bb_node2d_Node2d target){
		// The bravo label's grow-in has finished, so the Next button is shown.
		if(target==f_bravoLabel){
			f_nextButton.m_visible2(true);
		}else{
			bb_scene_word_Tile tl=target instanceof bb_scene_word_Tile ? (bb_scene_word_Tile)target : null;
			if(tl!=null){
				// After the shrink, the tile goes back to full place size, ready for its letter to
				// be returned.
				tl.m_setSize(f_places[0].m_width(), f_places[0].m_height(), true, true);
				if(tl.f_isLocked){
					tl.f_isLocked=false;
					tl.m_visible2(false);
				}
			}
			if(target==f_helpButton){
				// Bounce: the button jumps up by 20% of its height and then tweens back to its
				// stored rest Y over 300 ms.
				f_helpButton.m_setPosition(f_helpButton.m_x(), f_helpButtonY-f_helpButton.m_height()*0.2f);
				f_helpButtonMoveAction.m_init5(f_helpButton, f_helpButton.m_x(), f_helpButtonY, 300, null, 26);
				f_helpButton.m_addAction(f_helpButtonMoveAction);
			}
		}
	}

}
