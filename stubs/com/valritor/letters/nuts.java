package com.valritor.letters;

/**
 * Stand-in for the host's native helpers: leaving the app (the loop ends through OnDestroy after
 * the current update), the real clock, and opening a link (printed).
 */
class nuts {
	static void triggerExit() {
		if (gxtkApp.current != null) {
			gxtkApp.current.exitRequested = true;
		}
	}

	static int nativeTimeMs() {
		return (int) (System.currentTimeMillis() & 0x7fffffff);
	}

	static void launchBrowser(String url) {
		System.out.println("browser: " + url);
	}
}
