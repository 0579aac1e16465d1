/*
 * Tests the engine through the game: the launcher running commands from standard input and writing
 * a screenshot, saved state surviving a restart in ciphered Base64 form, and suspend, resume and
 * quit.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

class EngineTest extends GameTest {
	@Test
	void launcherReadsCommandsAndDrawsFirstScene() throws Exception {
		Path png = tmp.resolve("first.png");
		InputStream in = System.in;
		// The script runs a second of updates, then saves a screenshot to png.
		System.setIn(new ByteArrayInputStream(("wait 1000\nshot " + png + "\n").getBytes()));
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setIn(in);
		}
		assertInstanceOf(bb_scene_language_LanguageScene.class, scene());
		BufferedImage img = ImageIO.read(png.toFile());
		bb_node2d_Node2d b = ((bb_scene_language_LanguageScene) scene()).f_buttons[2];
		// A point 4 pixels inside the third button's left edge at mid-height must show the
		// button's colour, and a corner pixel the white background.
		bb_geometry_Point p = b.m_toScene(4, b.m_height() / 2);
		assertEquals(0xF26522, img.getRGB(Math.round(p.f_x), Math.round(p.f_y)) & 0xFFFFFF);
		assertEquals(0xFFFFFF, img.getRGB(5, 5) & 0xFFFFFF);
	}

	@Test
	void savedDataSurvivesRestartCipheredAndEncoded() throws Exception {
		startInTitle(1);
		// Accented Latin, Cyrillic, a quote and a backslash check that stored text survives
		// encoding.
		String words = "caf\u00e9 \u00e9t\u00e9,\u043c\u0438\u0440 \"x\\";
		bb_data2_Data.g_addCoins(250);
		bb_data2_Data.g_updateWordStatus(0, 2, 0, words);
		bb_data2_Data.g_saveData();
		run("quit");
		Path f = tmp.resolve("letters.state");
		String state = Files.readString(f);
		String data = bb_jsondata_JSONData.g_ReadJSON(state) instanceof bb_jsondata_JSONObject o ? o.m_GetItem2("data", "") : "";
		// The data field must be Base64, and neither the file nor the decoded bytes may show the
		// lp_ keys in plain form.
		assertTrue(data.matches("[A-Za-z0-9+/]{8,}=*") && !state.contains("lp_"), state);
		assertFalse(new String(Base64.getDecoder().decode(data)).contains("lp_"));
		start();
		assertInstanceOf(bb_scene_title_TitleScene.class, scene());
		assertEquals(1, bb_data2_Data.g_language);
		assertEquals(350, bb_data2_Data.g_getCoinCount());
		assertEquals(words, bb_data2_Data.g_getOpenWords(2));
		run("quit");
		// A corrupt state file starts afresh, on the language screen with 100 coins.
		Files.writeString(f, "{garbage");
		start();
		assertInstanceOf(bb_scene_language_LanguageScene.class, scene());
		assertEquals(100, bb_data2_Data.g_getCoinCount());
	}

	@Test
	void suspendStopsActionsResumeGoesOnQuitClosesStore() {
		start();
		bb_timer_TimerAction t = new bb_timer_TimerAction().g_new(1000000, 0, null, false);
		scene().m_addAction(t);
		run("wait 1000");
		int e = t.f_elapsed;
		assertTrue(e >= 900, "" + e);
		// While suspended the timer gains no time and updates run at 4 per second; resuming brings
		// back 30.
		run("suspend", "wait 1000");
		assertEquals(e, t.f_elapsed);
		assertEquals(4, bb_app.bb_app_device.updateRate);
		run("resume", "wait 1000");
		assertEquals(30, bb_app.bb_app_device.updateRate);
		assertTrue(Math.abs(t.f_elapsed - e - 1000) <= 100, "" + t.f_elapsed);
		assertFalse(printed().contains("store: closed"));
		run("quit");
		assertTrue(printed().contains("store: closed") && !game.running());
	}
}
