/*
 * Drives the app lifecycle for the director. Creation sets the update rate, sound manager,
 * preferences and scroll threshold. Suspend and resume pause and restore the active scene, music
 * and update rate. Each update passes input and elapsed time to the active scene, and each render
 * may redraw it. f__isPaused makes pause and resume act once per transition, and the active scene
 * can veto either by returning false.
 */
package com.valritor.letters;

class bb_director_MainActivity extends bb_app_App{
	boolean f__isPaused=false;
	int f__lastUpdateTime=0;
	float f__accelerator=1.0f;
	int f__drawCount=0;
	
	/**
	 * Registering itself lets bb_director pause and resume through this activity when scenes are
	 * replaced.
	 */
	public bb_director_MainActivity g_new(){
		super.g_new();
		bb_director.bb_director_activity=this;
		bb_director.bb_director_onLayoutChanged();
		return this;
	}
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		// Sound and music default to on when no preference is stored.
		bb_director.bb_director_soundManager.m_soundEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",true));
		bb_director.bb_director_soundManager.m_musicEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("music_enabled",true));
		// One percent of the larger screen side; a 1920 by 1080 screen gives 19.2.
		bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max(bb_graphics.bb_graphics_DeviceHeight(),bb_graphics.bb_graphics_DeviceWidth())*0.01f;
		return 0;
	}
	public void m_pause(){
		// If the scene's onPause returns false, nothing is paused and f__isPaused stays false, so
		// a later resume does nothing.
		if(!f__isPaused){
			boolean t_isScenePaused=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isScenePaused=bb_director.bb_director_activeScene.m_onPause();
			}
			if(t_isScenePaused){
				this.f__isPaused=true;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_syncMusicState();
					bb_director.bb_director_soundManager.m_pauseMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_PAUSED_FPS);
			}
		}
	}
	public int m_OnSuspend(){
		m_pause();
		return 0;
	}
	public void m_resume(){
		// If the scene's onResume returns false, the app stays paused at PAUSED_FPS with music
		// paused.
		if(f__isPaused){
			boolean t_isSceneResumed=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isSceneResumed=bb_director.bb_director_activeScene.m_onResume();
			}
			if(t_isSceneResumed){
				this.f__isPaused=false;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_resumeMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
			}
		}
	}
	public int m_OnResume(){
		// Resetting the clock keeps suspended time out of the first update's delta; setting
		// invalidated forces the next render to draw.
		this.f__lastUpdateTime=bb_app.bb_app_Millisecs();
		m_resume();
		bb_director.bb_director_invalidated=true;
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
	public int m_OnUpdate(){
		int t_now=bb_app.bb_app_Millisecs();
		// Milliseconds since the last update, scaled by f__accelerator; with factor 1.0, times
		// 1000 then 1016 give 16.
		int t_delta=(int)((t_now-this.f__lastUpdateTime)*this.f__accelerator);
		this.f__lastUpdateTime=t_now;
		if(bb_director.bb_director_activeScene!=null){
			// Input is still taken while paused; only the scene update is skipped.
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if(!f__isPaused && bb_director.bb_director_activeScene!=null){
			bb_director.bb_director_activeScene.m_update(t_delta);
		}
		return 0;
	}
	public int m_OnRender(){
		// Keeps drawing for up to 300 frames after the last invalidation
		if(bb_director.bb_director_activeScene!=null){
			if(bb_director.bb_director_invalidated){
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				this.f__drawCount=0;
			}else{
				// Once 300 frames are drawn without an invalidation, drawing stops until
				// bb_director_invalidated is set again, which resets the count to 0.
				if(this.f__drawCount<300){
					bb_director.bb_director_activeScene.m_draw();
					bb_director.bb_director_invalidated=false;
					this.f__drawCount+=1;
				}
			}
		}
		return 0;
	}
	public void m_exitApp(){
		bb_director.bb_director_soundManager.m_stopMusic();
		nuts.triggerExit();
	}
}
