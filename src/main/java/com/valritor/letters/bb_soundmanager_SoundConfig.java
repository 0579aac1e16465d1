/*
 * Pairs a loaded sound with its default channel; g_new sets both, while g_new2 leaves them null
 * and 0.
 */
package com.valritor.letters;

class bb_soundmanager_SoundConfig{
	
	bb_audio_Sound f_sound=null;

	int f_channel=0;
	
	 public bb_soundmanager_SoundConfig g_new(bb_audio_Sound s,int c){
		f_sound=s;
		f_channel=c;
		return this;
	}

	public bb_soundmanager_SoundConfig g_new2(){

		return this;
	}
	
}
