/*
 * Maps integer sound ids to SoundConfig entries; m_put loads the sound file immediately and stores
 * it with its default channel.
 */
package com.valritor.letters;

class bb_soundmanager_SoundPool extends bb_map_IntMap{

	@Override
	public bb_soundmanager_SoundPool g_new(){
		super.g_new();
		return this;		
	}
		
	public void m_put(int id,String url,int channel){

		m_Set2(id,(new bb_soundmanager_SoundConfig()).g_new(bb_audio.bb_audio_LoadSound(url),channel));
	}
	
}
