package com.valritor.letters;

/**
 * Stand-in for the engine's input device: one touch and the keys, set by the Launcher's typed
 * commands. A hit lasts one update.
 */
class gxtkInput {
	float touchX, touchY;
	boolean touchDown;
	int touchHit;
	final int[] keyHit = new int[512];

	/** The touch for the next update; going down counts as a hit. */
	void Touch(float x, float y, boolean down) {
		if (down && !touchDown) {
			touchHit++;
		}
		touchX = x;
		touchY = y;
		touchDown = down;
	}

	void Key(int key) {
		keyHit[key]++;
	}

	void EndUpdate() {
		touchHit = 0;
		java.util.Arrays.fill(keyHit, 0);
	}

	int KeyHit(int key) {
		return key >= 0 && key < keyHit.length ? keyHit[key] : 0;
	}

	int TouchHit(int index) {
		return index == 0 ? touchHit : 0;
	}

	int TouchDown(int index) {
		return index == 0 && touchDown ? 1 : 0;
	}

	float TouchX(int index) {
		return index == 0 ? touchX : 0;
	}

	float TouchY(int index) {
		return index == 0 ? touchY : 0;
	}
}
