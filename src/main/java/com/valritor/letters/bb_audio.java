/*
 * Static audio facade over a single gxtkAudio device, which must be set with
 * bb_audio_SetAudioDevice before any other call. Every int result is 0 except bb_audio_MusicState,
 * which returns the device's value.
 */
package com.valritor.letters;

class bb_audio {
	//Global
	static gxtkAudio bb_audio_device;
	//Function
	public static int bb_audio_SetAudioDevice(gxtkAudio t_dev) {
		bb_audio_device = t_dev;
		return 0;
	}
	
	public static int bb_audio_StopMusic() {
		bb_audio_device.StopMusic();
		return 0;
	}

	public static int bb_audio_MusicState() {
		return bb_audio_device.MusicState();
	}
	
	public static int bb_audio_PauseMusic() {
		bb_audio_device.PauseMusic();
		return 0;
	}
	
	public static int bb_audio_ResumeMusic() {
		bb_audio_device.ResumeMusic();
		return 0;
	}
	
	public static bb_audio_Sound bb_audio_LoadSound(String t_path) {
		gxtkSample t_sample = bb_audio_device.LoadSample(bb_data.bb_data_FixDataPath(t_path));
		
		// A failed load returns null rather than a Sound that wraps null.
		return ((t_sample != null) ? new bb_audio_Sound().g_new(t_sample) : null);
	}
	
	public static int bb_audio_PlaySound(bb_audio_Sound t_sound, int t_channel, int t_flags) {
		// Playback happens only when the Sound holds a sample, which one built by g_new2 does not.
		if (t_sound.f_sample != null) {
			bb_audio_device.PlaySample(t_sound.f_sample, t_channel, t_flags);
		}
		return 0;
	}
}
