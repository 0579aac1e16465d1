/*
 * Runs one word puzzle screen. g_new builds the background, header, tile area, status bar, word
 * area, a star emitter, and the help and purchase dialogs. m_initWith then loads one word of a
 * level into those areas. Input goes to the first visible popup in a fixed priority order, and
 * only then to the areas. Coins, word status and saves go through the global data store.
 * f_isRevisiting turns off progress writes, and f_wordStatusSaved stops exit from saving a word
 * twice. The scene is the callback for its dialogs, and m_onButtonPressed dispatches on which
 * dialog fired.
 */
package com.valritor.letters;

class bb_scene_word_WordScene extends bb_scene_Scene implements bb_popup_IDialogCallback{



/**
 * Keeps one message popup. The first call creates it (80% by 60% of the scene width, centred on
 * the word area, layer 2), and later calls only replace its text; either way it is then shown.
 */
public void m_showPopup(String header,String msg){

	if(this.f_msgPopup!=null){
		this.f_msgPopup.m_setMsg(header,msg);
	}else{
		this.f_msgPopup=(new bb_popup_TextPopup()).g_new(this.m_width()*0.8f,this.m_width()*0.6f,header,msg,this,0.15f);
		this.f_msgPopup.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
		this.f_msgPopup.m_visible2(false);
		this.m_addChild2(this.f_msgPopup,2);
	}
	this.f_msgPopup.m_show(true);
}

/**
 * Refreshes the header counter from the stored balance, then lets the help dialog update its
 * buttons for the new balance.
 */
public void m_onPurchaseSuccess(String sku,int price,String cookie){

	m_showPopup(bb_textmanager_TextManager.g_success[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][0]);
	
	f_headerArea.f_coinCounter.m_value(bb_data2_Data.g_getCoinCount());
	f_helpDialog.m_updateButtonStatus();
}

/**
 * Only warning failures reach the player; other failures are dropped without a message.
 */
public void m_onPurchaseFailure(String title,String msg,boolean isWarning){
	if(isWarning){
		m_showPopup(title,msg);
	}
}

/**
 * Returns false and builds nothing when the ad manager chooses no ad. Otherwise it builds a new
 * square dialog (85% of the width) on each call, with an extra bonus line only when the ad carries
 * coins.
 */
public boolean m_showAdDialog(){
	boolean answ=bb_.bb__adManager.m_chooseNextAd();
	if(!answ){
		return answ;
	}
	
	String msg= bb_.bb__adManager.m_adText();
	if(bb_.bb__adManager.m_adCoins()>0){
		msg+="\n"+bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language]+": "+String.valueOf(bb_.bb__adManager.m_adCoins())+" "+bb_textmanager_TextManager.g_coins[bb_data2_Data.g_language];
	}

	f_adDialog=(new bb_popup_AdDialog()).g_new(this.m_width()*0.85f,this.m_width()*0.85f,bb_.bb__adManager.m_adTitle(),msg,this);
	f_adDialog.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
	this.m_addChild2(f_adDialog,2);
	f_adDialog.m_show(true);

	return answ;
}

/**
 * When an ad dialog opens, this returns at once; the scene is left later, when a button on that
 * dialog calls m_exitScene(false).
 */
public void m_exitScene(boolean showAdDialog){

	if(showAdDialog){
		if(this.m_showAdDialog()){
			return;
		}
	}
	// Skipped for revisits and for words already saved by m_onWordFound or the skip button, so
	// their saved status is not overwritten.
	if (!(this.f_isRevisiting || this.f_wordStatusSaved)){
		bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,this.f_wordArea.f_status,this.f_wordArea.m_getOpenWords());
		bb_data2_Data.g_saveData();
	}
	bb_director.bb_director_replaceScene((new bb_scene_levels_LevelScene().g_new()),true,true);
}


/**
 * diff changes the stored balance, while displayedDiff moves the on-screen counter from its
 * currently shown value, so the two may differ.
 */
public void m_addCoins(int diff,int displayedDiff){

	bb_data2_Data.g_addCoins(diff);
	f_headerArea.f_coinCounter.m_value(f_headerArea.f_coinCounter.m_value2()+displayedDiff);
	
	this.f_helpDialog.m_updateButtonStatus();
}

public void m_addCoins2(int diff){
	this.m_addCoins(diff,diff);
}


/**
 * Restarts the burst by resetting the emitted count. n must be below the length of f_starEmitters,
 * which is 1, so only 0 is valid.
 */
public void m_fireEmitter(int n,float x,float y){

	this.f_starEmitters[n].m_setPosition(x,y);
	this.f_starEmitters[n].f_emittedParticleCount=0;
	this.f_starEmitters[n].f_emitting=true;
}

/**
 * The unlock test compares unsolved words with this level's threshold; levels past the table use
 * 0, so every word must be solved. Example: 20 words, 17 done, threshold 3 gives 3 <= 3, so the
 * next level is unlocked.
 */
public void m_onWordFound(){

	int nNextLevelLock=0;
	int maxUnsolvedWords=0;
	
	if (!this.f_isRevisiting){
		bb_data2_Data.g_updateWordStatus(this.f_level,this.f_wordIndex,1,"");
		this.m_addCoins2(3);
		
		// The counter's local centre is converted to scene coordinates because the emitter is a
		// child of the scene.
		bb_geometry_Point p=this.f_headerArea.f_coinCounter.m_toScene(this.f_headerArea.f_coinCounter.m_width()*0.5f,this.f_headerArea.f_coinCounter.m_height()*0.5f);
		this.m_fireEmitter(0,p.f_x,p.f_y);
		if (this.f_level<bb_std_lang.arrayLength(bb_data2_Data.g_UNLOCK_THRESHOLD)){
			maxUnsolvedWords=bb_data2_Data.g_UNLOCK_THRESHOLD[this.f_level];
		}
		if ((bb_data2_Data.g_getWordCount(this.f_level)-bb_data2_Data.g_getDoneCount(this.f_level))<=maxUnsolvedWords){
			// Set to 1 only when g_unlockLevel reports true; this drives the flag passed to
			// m_showNextButton.
			nNextLevelLock=bb_data2_Data.g_unlockLevel(this.f_level+1)?1:0;
		}
		bb_data2_Data.g_saveData();
		this.f_wordStatusSaved=true;
	}
	this.f_tileArea.m_hideLeftovers();
	this.f_tileArea.m_showNextButton(true,nNextLevelLock>0);	
	bb_director.bb_director_soundManager.m_playSound(1,-1);
}

public void m_initWith(int level,int wordIdx,boolean forRevisit){

	this.f_level=level;
	this.f_wordIndex=wordIdx;	
	this.f_isRevisiting=forRevisit;

	// Converts the in-level index to a global index, which is used for both the word text and the
	// saved open words.
	int i=bb_data2_Data.g_getWordIndex(level,wordIdx);
	String str=bb_data2_Data.g_wordList.m_GetString(i);
	
	bb_collections_ArrayList10 originalWord=bb_data2_Data.g_parseWordData(str);
	String openWords=bb_data2_Data.g_getOpenWords(i);
		
	this.f_tileArea.m_initWith4(originalWord);
		
	f_wordArea.m_initWith2(originalWord,openWords,level<2);
		
	this.f_headerArea.m_init3(level,this.f_wordIndex);
		
	// Reset for each word, so exiting after this word is loaded saves its status again.
	this.f_wordStatusSaved=false;

	// costs of: reveal word, reveal letter, skip word
	this.f_helpDialog.m_setItemCosts(new int[]{90,30,0});
	
	this.f_helpDialog.m_updateButtonStatus();
	
	// A new rules popup is created each time the very first word is loaded.
	if (level==0 && wordIdx==0){
		this.f_helpPopup=(new bb_popup_TextPopup()).g_new(this.f_wordArea.m_height()*0.9f,this.f_wordArea.m_height()*0.9f,bb_textmanager_TextManager.g_rules[bb_data2_Data.g_language],bb_textmanager_TextManager.g_helpText[bb_data2_Data.g_language],null,0.1f);
		this.f_helpPopup.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
		this.f_helpPopup.m_visible2(true);
		this.m_addChild2(f_helpPopup,2);
		this.f_helpPopup.m_show(true);
	}
	
}

public void m_startNextWord(){

	// Revisits step through words in order; otherwise the data store picks the next unsolved one.
	int nextWordIndex = this.f_wordIndex+1;
	
	if(!this.f_isRevisiting){
		nextWordIndex = bb_data2_Data.g_getNextUnsolved(this.f_level,this.f_wordIndex);
	}
	// Example: a level with 10 words and a next index of 10 fails this test, so the rate dialog or
	// exit follows.
	if(nextWordIndex<bb_data2_Data.g_getWordCount(this.f_level)){
		this.m_initWith(this.f_level,nextWordIndex,this.f_isRevisiting);

	}else if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 && !bb_data2_Data.g_hasRated()){
		this.f_rateUsDialog=(new bb_popup_RateUsDialog()).g_new(this.f_wordArea.m_height()*0.87f,this.f_wordArea.m_height()*0.9f,bb_textmanager_TextManager.g_bonus[bb_data2_Data.g_language],this);
		this.f_rateUsDialog.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
		this.f_rateUsDialog.m_visible2(false);
		this.m_addChild2(f_rateUsDialog,2);
		this.f_rateUsDialog.m_show(true);
	}else{
		this.m_exitScene(true);
	}
}

@Override
public boolean m_receiveInput(){

	// Only the first visible popup, checked in the order message, rules, help, purchase, rate, ad,
	// receives input, so stacked popups never both react.
	boolean answ=true;
	if (this.f_msgPopup!=null && this.f_msgPopup.m_visible()){
		answ=this.f_msgPopup.m_receiveInput();
	}else if (this.f_helpPopup!=null && this.f_helpPopup.m_visible()){
		answ=this.f_helpPopup.m_receiveInput();
	}else if (this.f_helpDialog.m_visible()){
		answ=this.f_helpDialog.m_receiveInput();
	}else if (this.f_purchaseDialog!=null && this.f_purchaseDialog.m_visible()){
		answ=this.f_purchaseDialog.m_receiveInput();
	}else if (this.f_rateUsDialog!=null && this.f_rateUsDialog.m_visible()){
		answ=this.f_rateUsDialog.m_receiveInput();
	} else if (this.f_adDialog!=null && this.f_adDialog.m_visible()){
		answ=this.f_adDialog.m_receiveInput();
	} else if (!(bb_input.bb_input_KeyHit(27)!=0) && !(bb_input.bb_input_JoyHit(6,0)!=0)){
		// no escape / back key: pass touches to the areas
		if(bb_input.bb_input_TouchHit(0)==0 || !this.f_headerArea.m_receiveInput() && !this.f_tileArea.m_receiveInput() && !this.f_wordArea.m_receiveInput()){
			answ=false;
		}
	}else{
		this.m_exitScene(true);
	}

	return answ;
}

public boolean m_initPurchaseRequest(int packIdx){

	// When billing is unavailable, this shows a locked message and returns false; otherwise it
	// sends the request for the pack's sku, and the outcome is not returned here.
	if (!bb_.bb__billingManager.isInAppBillingSupported()){

		m_showPopup(bb_textmanager_TextManager.g_locked[bb_data2_Data.g_language],bb_textmanager_TextManager.g_inAppDisabled[bb_data2_Data.g_language]);
		return false;
	}else{

		String sku=bb_data2_Data.g_getSku(packIdx);
		bb_.bb__billingManager.requestPurchase(sku);
		return true;
	}

}

@Override
public void m_onButtonPressed(bb_popup_Popup dialog,int buttonIdx){
	
	// Buttons 0 and 1 buy a whole word or one letter. Coins are taken only when the reveal
	// succeeds, and a short balance opens the purchase dialog instead.
	if(dialog==this.f_helpDialog){
		
		switch(buttonIdx){
		case 0:
			// 90 and 30 repeat the costs set in m_initWith, so both places must change together.
			if(bb_data2_Data.g_getCoinCount()>=90){
				if(this.f_wordArea.m_revealOneWord()){
					this.m_addCoins2(-90);
					if(!f_isRevisiting){
						bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,this.f_wordArea.f_status,this.f_wordArea.m_getOpenWords());
						bb_data2_Data.g_saveData();
					}
					// The label is "level:index", and the value is the balance after the charge.
					GA2Nut.sendEvent("UA-00000000-0","cheat",(new StringBuilder(String.valueOf(this.f_level))).append(":").append(String.valueOf(this.f_wordIndex)).toString(),"show word",bb_data2_Data.g_getCoinCount());
				}
			}else{
				this.f_purchaseDialog.m_show(true);
			}
		break;
		case 1:
			if(bb_data2_Data.g_getCoinCount()>=30){
				if(this.f_wordArea.m_revealOneLetter()){
					this.m_addCoins2(-30);
					if(!f_isRevisiting){
						bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,this.f_wordArea.f_status,this.f_wordArea.m_getOpenWords());
						bb_data2_Data.g_saveData();
					}
					GA2Nut.sendEvent("UA-00000000-0","cheat",(new StringBuilder(String.valueOf(this.f_level))).append(":").append(String.valueOf(this.f_wordIndex)).toString(),"show letter",bb_data2_Data.g_getCoinCount());
				}
			}else{
				this.f_purchaseDialog.m_show(true);
			}
		break;
		case 2:
			// A skip saves the current status and marks it saved, so the later m_exitScene does
			// not write it again.
			if(!f_isRevisiting){
				bb_data2_Data.g_updateWordStatus(f_level,f_wordIndex,this.f_wordArea.f_status,this.f_wordArea.m_getOpenWords());
				bb_data2_Data.g_saveData();
				this.f_wordStatusSaved=true;
			}
			this.m_startNextWord();
		break;
		}	
	} else if(dialog==this.f_rateUsDialog) {
		
		// Button 0 marks the game rated, grants 100 coins and saves before opening the store page.
		// It exits without an ad; any other button exits with the chance of one.
		switch(buttonIdx){
		case 0:
			
			bb_data2_Data.g_setRated(true);
			this.m_addCoins2(100);
			bb_data2_Data.g_saveData();
			
			if(bb_.bb__marketUriBase[1].length()>0 && bb_.bb__packageId[1].length()>0 ){
				nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__packageId[1]);			
			}
			this.m_exitScene(false);
			
		break;
		default:
			this.m_exitScene(true);
		}
	}else if(dialog==this.f_adDialog){
		
		// Button 0 records the click, grants any ad coins and opens the store page for the ad's
		// app; button 1 snoozes the ad.
		switch(buttonIdx){
		case 0:			
			
			bb_.bb__adManager.m_setAdClicked();
			
			if(bb_.bb__adManager.m_adCoins()>0){
				m_addCoins2(bb_.bb__adManager.m_adCoins());
				bb_data2_Data.g_saveData();
			}
			
			nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__adManager.m_appId() );						
			break;
		case 1:
			bb_.bb__adManager.m_snoozeAd();
			break;
		}
		// Every ad button exits with false, so no second ad dialog is opened.
		this.m_exitScene(false);
		
	}else if(dialog==this.f_purchaseDialog){
		// Negative indices are ignored; any other index is used directly as the pack index.
		if(buttonIdx>=0){
			this.m_initPurchaseRequest(buttonIdx);
		}
	}else if(dialog==this.f_msgPopup){
		// Closing the message popup with any button reopens the help dialog.
		this.f_helpDialog.m_show(true);
	}
}

/**
 * Layout example for a height of 1000: header 75 at the top, tiles 350 at the bottom, status bar
 * 30 just above the tiles, word area 545 starting at y=75. The dialogs are sized from the word
 * area, so it must be built first. Popups sit on layer 2 and emitters on layer 3.
 */
@Override
public bb_scene_word_WordScene g_new(){
	super.g_new();


	bb_tiledbackground_TiledBackground b=(new bb_tiledbackground_TiledBackground()).g_new(bb_imagemanager_ImageManager.g_getCached("bg.png",1),1.0f);
	this.m_addChild(b);

    this.f_headerArea=(new bb_scene_word_HeaderArea()).g_new(this.m_width(),this.m_height()*0.075f);
	this.f_headerArea.m_setAnchorPoint(0.0f,0.0f);
	this.m_addChild2(f_headerArea,2);
	
	this.f_tileArea=(new bb_scene_word_TileArea()).g_new(this.m_width(),this.m_height()*0.35f);
	this.f_tileArea.m_setAnchorPoint(0.0f,1.0f);
	this.f_tileArea.m_setPosition(0.0f,this.m_height());
	this.m_addChild(f_tileArea);
	
	this.f_statusBar=(new bb_scene_word_StatusBar()).g_new(this.m_width(),this.m_height()*0.03f);
	this.f_statusBar.m_setAnchorPoint(0.0f,1.0f);
	this.f_statusBar.m_setPosition(0.0f,this.f_tileArea.m_top());
	this.m_addChild(f_statusBar);
	
	this.f_wordArea=(new bb_scene_word_WordArea()).g_new(this.m_width(),this.m_height()-this.f_headerArea.m_height()-this.f_tileArea.m_height()-this.f_statusBar.m_height());
	this.f_wordArea.m_setAnchorPoint(0.0f,0.0f);
	this.f_wordArea.m_setPosition(0.0f,this.f_headerArea.m_bottom());
	this.m_addChild(f_wordArea);
	
	for(int i=0;i<bb_std_lang.arrayLength(this.f_starEmitters);i=i+1){
		
		this.f_starEmitters[i]=(new bb_particles_Emitter()).g_new(bb_imagemanager_ImageManager.g_getCached("star.png",1),null,null);
		this.f_starEmitters[i].m_setParticleSize(this.f_headerArea.m_height()*0.4f,0.5f);
		this.f_starEmitters[i].m_setFadeRate(-0.5f,0.1f);
		// The high rate with a cap of 15 particles makes each burst nearly instant; particles
		// shrink and fade over a 1 second life.
		this.f_starEmitters[i].m_setEmissionRate(2000.0f,0.0f);
		this.f_starEmitters[i].f_maxEmittedParticles=15;
		this.f_starEmitters[i].f_emissionAngleVar=180.0f;
		this.f_starEmitters[i].m_setParticleSpeed(this.f_headerArea.m_height()*2.0f,this.f_headerArea.m_height());
		this.f_starEmitters[i].m_setParticleAngularVelocity(180.0f,180.0f);
		this.f_starEmitters[i].m_setParticleGrowthRate2(-this.f_headerArea.m_height()*0.4f);
		this.f_starEmitters[i].m_setParticleLifespan(1.0f,0.0f);
		this.f_starEmitters[i].f_particleAngleVar=180.0f;
		this.m_addChild2(f_starEmitters[i],3);
		
		// Pre-creates the 15 particles so that firing allocates nothing.
		this.f_starEmitters[i].m_cacheParticles(15);

	}

	this.f_helpDialog=(new bb_popup_PictureHelpDialog()).g_new(this.f_wordArea.m_height()*0.85f,this.f_wordArea.m_height()*0.8f,bb_textmanager_TextManager.g_help[bb_data2_Data.g_language],this);
	this.f_helpDialog.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
	this.f_helpDialog.m_visible2(false);
	this.m_addChild2(f_helpDialog,2);

	this.f_purchaseDialog=(new bb_popup_PurchaseDialog()).g_new(this.f_wordArea.m_height()*0.85f,this.f_wordArea.m_height()*0.9f,bb_textmanager_TextManager.g_getCoins[bb_data2_Data.g_language],this);
	this.f_purchaseDialog.m_setPosition(this.m_width()*0.5f,this.f_wordArea.m_centerY());
	this.f_purchaseDialog.m_visible2(false);
	this.m_addChild2(f_purchaseDialog,2);

	return this;

}


/**
 * Created lazily by m_showPopup.
 */
bb_popup_TextPopup f_msgPopup=null;
bb_scene_word_WordArea f_wordArea=null;
bb_scene_word_HeaderArea f_headerArea=null;
bb_popup_PictureHelpDialog f_helpDialog=null;
bb_popup_TextPopup f_helpPopup=null;
bb_popup_PurchaseDialog f_purchaseDialog=null;
bb_popup_RateUsDialog f_rateUsDialog=null;
bb_popup_AdDialog f_adDialog=null;
int f_level=0;
int f_wordIndex=0;
boolean f_isRevisiting=false;
/**
 * True once this word's status has been written in this scene.
 */
boolean f_wordStatusSaved=false;
bb_scene_word_TileArea f_tileArea=null;
bb_scene_word_StatusBar f_statusBar=null;
/**
 * Holds one emitter, so m_fireEmitter only accepts 0.
 */
bb_particles_Emitter[] f_starEmitters=new bb_particles_Emitter[1];


}
