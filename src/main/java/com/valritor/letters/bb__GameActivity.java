/*
 * Sets up the game when the activity is created: it seeds bb_random, loads data and sounds,
 * configures billing, starts the ad manager, and then opens either the language scene or, after
 * loading fonts, the title scene. m_loadResources creates the billing manager and purchase
 * observer and stores them in static fields of bb_. m_OnDestroy later releases those objects, so
 * it relies on m_OnCreate having run first. On suspend, GA2Nut.dispatch is called before the
 * parent suspend handler runs.
 */
package com.valritor.letters;

class bb__GameActivity extends bb_director_MainActivity
{
	public bb__GameActivity g_new()
	{
		super.g_new();
		return this;
	}
	
	/**
	 * This string is never used as it stands: m_loadResources Base64-decodes it, passes the result
	 * through XORCipher decode, and turns that into a string before handing it to the billing
	 * manager's init.
	 */
	String f_gpPkey = "KSt7ditddHp1VlxJXQlfcg9HBHt2YSZwcHh6cndkD3YsfSwgIlAtd3EwJnYBfhlbUFQidiJCe14JdgZtDhJ+W3JeO30PAH1Tf017BG1xB35XS2VbBQh3bwV7JBp0fTY1Q393Q3xyQ2UGczwJeUACAVNlUkVkfglsUwYIblRcZ1hRB0daf2xpCFdgYSx+RC10THJ4XFQVBQlyf1tVSl5eYVEAcQIDZgFEB39IIxRDBn5mGH0FaXllElVabwsDU1QqEFsuUgdYF1Z1egUPZVFmCHQNZSVUKDgoCwpJelkhEU1edlFZWnF4EzNvalsUAFRVRlFSV1pdd1JjKVJncz5AahtaQFY2X3RaXFNnYX9ESEJIRzEFa3pQQG0ifjoyDBxWUgRcWWgCF0pnBGx3C1kfQHlDTFtjAGUzQGVJaVpjCUVxaH10eHdXZxt/WXVUB04fRAFUQ1VpVVMAdwFXYgEWQwAEUU8AAA0PWX8JQFVHDkgGQxh6H2J/e0EAcQYlWQBJSUZ4d3Rnd3I=";
	
	public void m_loadResources()
	{
		// The seed comes from the current native time, so the random sequence differs from one
		// launch to the next.
		bb_random.bb_random_Seed = nuts.nativeTimeMs();
		// Data has to be loaded before the billing setup below, because the consumable list comes
		// from g_getAllSkus. m_OnCreate also reads g_language right after this method returns.
		bb_data2_Data.g_loadData();
		
		String t_ext;
		
		t_ext = ".ogg";

		// load sounds
		bb_director.bb_director_soundManager.m_loadSound(0, "sounds/click" + t_ext, 0);
		bb_director.bb_director_soundManager.m_loadSound(1, "sounds/chimes" + t_ext, 1);

		
		bb_.bb__billingManager = new BillingManager();
		
		// set consumable skus
		bb_.bb__billingManager.setAsConsumable(bb_data2_Data.g_getAllSkus());
		
		// init observer
		bb_.bb__purchaseObserver = new bb_purchaseobserver_PurchaseObserver().g_new();
		// setObserver is called before init, so the observer is already attached when init runs.
		bb_.bb__billingManager.setObserver(bb_.bb__purchaseObserver);
		bb_.bb__billingManager.init(bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(f_gpPkey))));
	}
	
	public void m_loadFonts()
	{
		String t_smallFontFile = "fonts/kartika/kartika_bold_30_white_euro_ru.txt";
		String t_boldFontFile = "fonts/russo/russo_62_white_euro.txt";
		String t_thinFontFile = "fonts/opensans/opensans_64_white_euro_lowcase.txt";
		
		// language 2 needs the Cyrillic fonts
		if (bb_data2_Data.g_language == 2)
		{
			t_boldFontFile = "fonts/russo/russo_64_white_cyr.txt";
			t_thinFontFile = "fonts/opensans/opensans_64_white_cyr_lowcase.txt";
		}
		
		bb_drawingpoint_DrawingPoint t_kerning;
		
			
		// The small font is loaded only on the first call. Bold and thin are reloaded on every
		// call, so calling this again after g_language changes switches them to the matching
		// files.
		if (bb_.bb__smallFont == null)
		{
			bb_.bb__smallFont = bb_bitmapfont_BitmapFont.g_Load(t_smallFontFile, false);	
			t_kerning = new bb_drawingpoint_DrawingPoint().g_new();
			// Each font gets its own vertical kerning: -12 for small, -14 for bold and -18 for
			// thin.
			t_kerning.f_y = -12.0f;
			bb_.bb__smallFont.m_Kerning2(t_kerning);					
		}
		
		bb_.bb__boldFont = bb_bitmapfont_BitmapFont.g_Load(t_boldFontFile, false);		
		t_kerning = new bb_drawingpoint_DrawingPoint().g_new();
		t_kerning.f_y = -14.0f;
		bb_.bb__boldFont.m_Kerning2(t_kerning);
		
		bb_.bb__thinFont = bb_bitmapfont_BitmapFont.g_Load(t_thinFontFile, false);		
		t_kerning = new bb_drawingpoint_DrawingPoint().g_new();
		t_kerning.f_y = -18.0f;
		bb_.bb__thinFont.m_Kerning2(t_kerning);
		
	}
		
	@Override public int m_OnCreate()
	{
		super.m_OnCreate();
		
		m_loadResources();

		GA2Nut.setDispatchPeriod(300);
		
		// The constructor only stores the data file name; m_init then sends a GET request for
		// g_dataURL followed by that name.
		bb_.bb__adManager = new bb_admanager_AdManager().g_new("com.valritor.letters.1");
		bb_.bb__adManager.m_init();
				
		// When g_language is below zero, the language scene is shown and the method returns before
		// m_loadFonts, whose choice of files depends on g_language.
		if (bb_data2_Data.g_language < 0)
		{
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(), true, true);
			return 0;
		}
		
		m_loadFonts();
						
		bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
		
		return 0;
	}
	
	@Override public int m_OnSuspend()
	{
		GA2Nut.dispatch();

		super.m_OnSuspend();

		return 0;
	}

	
	@Override public int m_OnDestroy()
	{
		// The observer is released before the manager is destroyed.
		bb_.bb__billingManager.releaseObserver();
		bb_.bb__billingManager.destroy();
		
		return super.m_OnDestroy();
	}
}
