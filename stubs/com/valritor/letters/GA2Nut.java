package com.valritor.letters;

/** Stand-in for the analytics service: each event sent is printed instead. */
class GA2Nut {
	static void setDispatchPeriod(int seconds) {
	}

	static void dispatch() {
	}

	static void sendEvent(String trackingId, String category, String action, String label, int value) {
		System.out.println("analytics: " + trackingId + " " + category + " " + action + " " + label + " " + value);
	}
}
