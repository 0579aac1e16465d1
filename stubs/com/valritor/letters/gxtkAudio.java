package com.valritor.letters;

/**
 * Stand-in for the engine's audio device: a sample for each data file that exists; playing one
 * prints it. No music is ever started, but its state (0 stopped, 1 playing, 2 paused) is kept.
 */
class gxtkAudio {
	int musicState;

	gxtkSample LoadSample(String path) {
		return gxtkApp.Exists(path) ? new gxtkSample(path) : null;
	}

	int PlaySample(gxtkSample sample, int channel, int flags) {
		System.out.println("sound: " + sample.name);
		return 0;
	}

	int MusicState() {
		return musicState;
	}

	int PauseMusic() {
		if (musicState == 1) {
			musicState = 2;
		}
		return 0;
	}

	int ResumeMusic() {
		if (musicState == 2) {
			musicState = 1;
		}
		return 0;
	}

	int StopMusic() {
		musicState = 0;
		return 0;
	}
}
