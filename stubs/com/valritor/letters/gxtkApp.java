package com.valritor.letters;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

/**
 * Stand-in for the engine's app device (base of bb_app_AppDevice): creates and holds the graphics,
 * input and audio devices, keeps the state file and the loop's own clock, and runs one frame at a
 * time for the Launcher, handing OnCreate/OnUpdate/OnRender/OnSuspend/OnResume/OnDestroy to the app.
 */
class gxtkApp {
	static gxtkApp current;
	gxtkGraphics graphics = new gxtkGraphics();
	gxtkInput input = new gxtkInput();
	gxtkAudio audio = new gxtkAudio();
	int updateRate;
	double clock, waiting;
	boolean exitRequested, ended;

	gxtkApp() {
		current = this;
		HttpProvider.pending.clear();
	}

	gxtkGraphics GraphicsDevice() {
		return graphics;
	}

	gxtkInput InputDevice() {
		return input;
	}

	gxtkAudio AudioDevice() {
		return audio;
	}

	int OnCreate() {
		return 0;
	}

	int OnUpdate() {
		return 0;
	}

	int OnRender() {
		return 0;
	}

	int OnSuspend() {
		return 0;
	}

	int OnResume() {
		return 0;
	}

	int OnDestroy() {
		return 0;
	}

	int SetUpdateRate(int hertz) {
		updateRate = hertz;
		return 0;
	}

	int MilliSecs() {
		return (int) (clock + 1e-6);
	}

	/** The game time one frame takes at the current rate (rate 0 runs at 60). */
	double FramePeriod() {
		return 1000.0 / (updateRate > 0 ? updateRate : 60);
	}

	/** One frame: the clock moves on, finished HTTP answers arrive, then one update and one render. */
	void Frame() {
		if (ended) {
			return;
		}
		clock += FramePeriod();
		HttpProvider.deliver();
		OnUpdate();
		input.EndUpdate();
		if (exitRequested) {
			Destroy();
			return;
		}
		OnRender();
	}

	/** Lets ms of game time pass, with a frame each time a whole frame period has gone by. */
	void Wait(double ms) {
		waiting += ms;
		while (!ended && waiting >= FramePeriod() - 1e-6) {
			waiting -= FramePeriod();
			Frame();
		}
	}

	/** OnDestroy once; the run is over afterwards. */
	void Destroy() {
		if (!ended) {
			ended = true;
			OnDestroy();
		}
	}

	static String StateFile() {
		return System.getProperty("letters.state", "letters.state");
	}

	String LoadState() {
		try {
			return Files.readString(Path.of(StateFile()), StandardCharsets.UTF_8);
		} catch (NoSuchFileException e) {
			return "";
		} catch (IOException e) {
			throw new RuntimeException("cannot read state: " + e, e);
		}
	}

	int SaveState(String state) {
		try {
			Files.writeString(Path.of(StateFile()), state, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException("cannot write state: " + e, e);
		}
		return 0;
	}

	String LoadString(String path) {
		try (InputStream in = Open(path)) {
			return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	/** "monkey://data/x" is the classpath resource data/x; other paths are files. Null when missing. */
	static InputStream Open(String path) {
		if (path.startsWith("monkey://data/")) {
			return gxtkApp.class.getClassLoader().getResourceAsStream("data/" + path.substring(14));
		}
		try {
			return Files.newInputStream(Path.of(path));
		} catch (IOException e) {
			return null;
		}
	}

	static boolean Exists(String path) {
		try (InputStream in = Open(path)) {
			return in != null;
		} catch (IOException e) {
			return false;
		}
	}
}
