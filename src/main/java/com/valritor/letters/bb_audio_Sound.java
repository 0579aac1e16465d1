/*
 * Wraps one gxtkSample; g_new2 leaves the sample null, and bb_audio_PlaySound skips such a Sound.
 */
package com.valritor.letters;

class bb_audio_Sound {
	gxtkSample f_sample = null;

	public bb_audio_Sound g_new(gxtkSample t_sample) {
		f_sample = t_sample;
		return this;
	}

	public bb_audio_Sound g_new2() {
		return this;
	}
}
