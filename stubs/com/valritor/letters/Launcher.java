package com.valritor.letters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host that starts the game: bbInit, the settings (system property
 * letters.adsUrl replaces the ad feed's address), bbMain, OnCreate, then the update/render loop
 * driven by typed commands, from standard input or, in tests, through command(String).
 */
public class Launcher {
	static final String USAGE = "usage: tap X Y | drag X1 Y1 X2 Y2 | back | wait MS | suspend | resume | shot FILE | quit";
	gxtkApp app;
	boolean suspended;

	public static void main(String[] args) throws IOException {
		Launcher launcher = new Launcher();
		launcher.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (launcher.running() && (line = in.readLine()) != null) {
			launcher.command(line);
		}
		launcher.command("quit");
	}

	/** Starts the game up to its first frame. */
	public void start() {
		System.setProperty("java.awt.headless", "true");
		bb_.bbInit();
		String adsUrl = System.getProperty("letters.adsUrl");
		if (adsUrl != null && !adsUrl.isEmpty()) {
			bb_admanager_AdManager.g_dataURL = adsUrl;
		}
		bb_.bbMain();
		app = bb_app.bb_app_device;
		app.OnCreate();
	}

	public boolean running() {
		return app != null && !app.ended;
	}

	/** Runs one typed command; false once the game has ended. */
	public boolean command(String line) {
		String[] a = line.trim().split("\\s+");
		if (!running() || a[0].isEmpty()) {
			return running();
		}
		try {
			switch (a[0] + " " + a.length) {
				case "tap 3":
					app.input.Touch(Float.parseFloat(a[1]), Float.parseFloat(a[2]), true);
					app.Frame();
					app.input.Touch(app.input.touchX, app.input.touchY, false);
					app.Frame();
					break;
				case "drag 5":
					float x1 = Float.parseFloat(a[1]), y1 = Float.parseFloat(a[2]), x2 = Float.parseFloat(a[3]), y2 = Float.parseFloat(a[4]);
					for (int i = 0; i < 8; i++) {
						float f = Math.min(1f, i / 6f);
						app.input.Touch(x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, i < 7);
						app.Frame();
					}
					break;
				case "back 1":
					app.input.Key(27);
					app.Frame();
					break;
				case "wait 2":
					app.Wait(Math.max(0, Double.parseDouble(a[1])));
					break;
				case "suspend 1":
					if (!suspended) {
						suspended = true;
						app.OnSuspend();
					}
					break;
				case "resume 1":
					if (suspended) {
						suspended = false;
						app.OnResume();
					}
					break;
				case "shot 2":
					app.graphics.WritePNG(a[1]);
					break;
				case "quit 1":
					app.Destroy();
					break;
				default:
					System.out.println(USAGE);
			}
		} catch (NumberFormatException e) {
			System.out.println(USAGE);
		} catch (IOException e) {
			System.out.println("shot: cannot write " + a[1] + ": " + e.getMessage());
		}
		return running();
	}
}
