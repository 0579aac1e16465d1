package com.valritor.letters;

/** Stand-in for the engine's sound sample: it only knows the data file it came from. */
class gxtkSample {
	final String name;

	gxtkSample(String path) {
		name = path.startsWith("monkey://data/") ? path.substring(14) : path;
	}
}
