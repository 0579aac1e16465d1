/*
 * Keeps the sound and music switches and writes each change to shared preferences. Music state is
 * tracked as 0, 1 or 2: pausing needs 1 and sets 2, resuming needs 2 and sets 1, and stopping sets
 * 0. Sounds are registered by id in a SoundPool and played on their own channel or on a rotating
 * one.
 */
package com.valritor.letters;

class bb_soundmanager_SoundManager{

	public bb_soundmanager_SoundManager g_new(){

		return this;
	}

	public void m_soundEnabled(boolean enabled){
		// Preferences are written and committed only when the value actually changes.
		if (f__soundEnabled != enabled){
			f__soundEnabled=enabled;
			bb_director.bb_director_sharedPreferences.m_AddPrim("sound_enabled",enabled);
			bb_director.bb_director_sharedPreferences.m_commit();
		}
	}
	
	public boolean m_soundEnabled2(){
		return f__soundEnabled;
	}

	public void m_stopMusic(){
		bb_audio.bb_audio_StopMusic();
		f__musicState=0;
	}

	public void m_musicEnabled(boolean enabled){
		
		if (f__musicEnabled != enabled){
			f__musicEnabled=enabled;
			bb_director.bb_director_sharedPreferences.m_AddPrim("music_enabled",enabled);
			bb_director.bb_director_sharedPreferences.m_commit();
			// Disabling music stops it; enabling does not start it.
			if (!enabled){
				m_stopMusic();
			}
		}
	}

	public boolean m_musicEnabled2(){
		return f__musicEnabled;
	}

	public void m_syncMusicState(){

		int n=bb_audio.bb_audio_MusicState();
		
		// Any other value from the audio layer leaves the tracked state unchanged.
		if(n==0){
			f__musicState=0;
		}else if(n==1){
			f__musicState=1;
		}else if(n==2){
			f__musicState=2;
		}
	}

	public void m_pauseMusic(){
		if(f__musicState==1){
			bb_audio.bb_audio_PauseMusic();
			f__musicState=2;
		}
	}
	
	public void m_resumeMusic(){
		// Music resumes only if it is enabled and was paused through this manager.
		if(this.m_musicEnabled2() && f__musicState==2){
			bb_audio.bb_audio_ResumeMusic();
			f__musicState=1;
		}
	}

	public void m_loadSound(int id,String url,int channel){
		this.f__soundPool.m_put(id,url,channel);
	}

	// channel -1 uses the sound's own channel, -2 picks the next one in turn
	public void m_playSound(int id,int channel){
		// Does nothing when sound is off or the id was never registered.
		if(this.m_soundEnabled2()){
			bb_soundmanager_SoundConfig sc=this.f__soundPool.m_Get(id);
			if(sc!=null){
				if (channel==-1){
					channel=sc.f_channel;
				}
				if (channel==-2){
					// Takes the channel after the last one used, passed through wrapNumber with
					// bounds 0 and 31.
					channel=bb_utilities.bb_utilities_wrapNumber(this.f__lastUsedChannel+1,0,31);
				}
				bb_audio.bb_audio_PlaySound(sc.f_sound,channel,0);
				// Fixed channels are recorded too, so rotation continues from the last channel
				// actually played.
				this.f__lastUsedChannel=channel;
			}
		}
	}
	
	

boolean f__soundEnabled=true;
boolean f__musicEnabled=true;
int f__musicState=0;
bb_soundmanager_SoundPool f__soundPool=(new bb_soundmanager_SoundPool()).g_new();
int f__lastUsedChannel=0;

}
