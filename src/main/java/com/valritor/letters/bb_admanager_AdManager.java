/*
 * Fetches ad data over HTTP, parses it, and picks which ad to show. m_init sends the request, and
 * the handler passes the reply to m_parseData, which fills f_ads and sets f_isReady.
 * m_chooseNextAd selects the highest-priority valid ad whose stored countdown is zero, and the
 * accessors read that ad's fields for the current language. Clicking or snoozing an ad stores a
 * countdown under its adId, and later calls to m_chooseNextAd decrement it.
 */
package com.valritor.letters;

class bb_admanager_AdManager {
	String f_dataName = "";
	bb_admanager_HttpHandler f_httpHandler = null;
	bb_jsondata_JSONObject f_rawAdData = null;
	/**
	 * This field is static and shared by every instance; m_init prefixes it to f_dataName.
	 */
	static String g_dataURL ;

	bb_collections_ArrayList6 f_ads = null;
	boolean f_isReady = false;
	bb_jsondata_JSONObject f_nextAd = null;
	public bb_admanager_AdManager g_new(String t_dataFileName){
		f_dataName = t_dataFileName;

		f_httpHandler=(new bb_admanager_HttpHandler()).g_new(this);
		return this;
	}
	public bb_admanager_AdManager g_new2(){
		return this;
	}
	/**
	 * The reply arrives later through the handler, so m_chooseNextAd keeps returning false until
	 * parsing succeeds.
	 */
	public void m_init(){
		f_httpHandler.sendRequest("GET", g_dataURL + f_dataName, "", "");
	}
	public void m_parseData(String t_data){
		// strip the byte order mark before parsing
		bb_jsondata_JSONDataItem t_parsed = bb_jsondata_JSONData.g_ReadJSON(bb_std_lang.replace(t_data, String.valueOf((char)(65279)), ""));
		if (t_parsed.f_dataType == (-1)) {
			bb_std_lang.print("JSON error parsing ad data");
			return;
		}
		f_rawAdData = t_parsed instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_parsed : null;
		if (f_rawAdData == null) {
			bb_std_lang.print("No ad data found");
			return;
		}
		
		if (f_rawAdData.f_values.m_Contains("coinRating"))
		{
			// coinRating is applied even if the ads array turns out to be missing, and the current
			// value serves as the default.
			bb_.bb__canUseCoinsForRating = f_rawAdData.m_GetItem5("coinRating", bb_.bb__canUseCoinsForRating);
		}
		
		if (!f_rawAdData.f_values.m_Contains("ads")) {
			bb_std_lang.print("No ad data found");
			return;
		}
		bb_jsondata_JSONDataItem t_item = f_rawAdData.m_GetItem("ads");
		bb_jsondata_JSONArray t_adArray = t_item instanceof bb_jsondata_JSONArray ? (bb_jsondata_JSONArray)t_item : null;
		if (t_adArray != null) {
			// A new list replaces any earlier one. Entries that are not objects are stored as
			// null, so list indexes still match the array.
			f_ads = new bb_collections_ArrayList6().g_new();
			bb_list_Enumerator t_enumerator = t_adArray.f_values.m_ObjectEnumerator();
			while (t_enumerator.m_HasNext()) {
				bb_jsondata_JSONDataItem t_jAd = t_enumerator.m_NextObject();
				f_ads.m_Add4(t_jAd instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_jAd : null);
			}
		} else {
			bb_std_lang.print("Cannot read ad data array");
			return;
		}
		f_isReady = true;
	}
	/**
	 * All three of appId, title and text must be non-empty for the current g_language, so an ad
	 * lacking that language is never chosen.
	 */
	public boolean m_isValidAd(bb_jsondata_JSONObject t_ad){
		return t_ad.m_GetItem2("appId", "").length() != 0 && t_ad.m_GetItem2("title_" + String.valueOf(bb_data2_Data.g_language), "").length() != 0 && t_ad.m_GetItem2("text_" + String.valueOf(bb_data2_Data.g_language), "").length() != 0;
	}
	/**
	 * Example: ads A (priority 3, countdown 0), B (priority 5, countdown 2) and C (priority 5,
	 * countdown 0). B's countdown drops to 1 and B is skipped, while C replaces A. When priorities
	 * tie, the earlier ad is kept.
	 */
	public boolean m_chooseNextAd(){
		if (!f_isReady)
		{
			return false;
		}	
		
		// Because this starts at -1, an ad with no priority (which also reads as -1) can never
		// win.
		int t_maxPriority = -1;
		int t_chosenAdIndex = -1;
		int t_i = 0;
		bb_jsondata_JSONObject t_ad = null;
		String t_adId = "";
		int t_countdown = 0;
		int t_priority = 0;
		boolean t_updated = false;
		while (t_i < f_ads.m_Size()) {
			t_ad = f_ads.m_Get(t_i);
			t_adId = t_ad == null ? "" : t_ad.m_GetItem2("adId", "");
			// Entries that are not objects, and ads without an adId, are skipped, since the
			// countdown is keyed by it.
			if (t_adId.length() == 0) {
				t_i += 1;
				continue;
			}
			// snoozed ads count down instead of being shown
			t_countdown = bb_director.bb_director_sharedPreferences.m_GetItem3(t_adId, 0);
			// The countdown drops by one per call, so an ad snoozed with 5 is skipped on the next
			// five calls.
			if (t_countdown > 0) {
				bb_director.bb_director_sharedPreferences.m_AddPrim2(t_adId, t_countdown - 1);
				t_updated = true;
				t_i += 1;
				continue;
			}
			t_priority = t_ad.m_GetItem3("priority", -1);
			if (t_priority > t_maxPriority && m_isValidAd(t_ad)) {
				t_maxPriority = t_priority;
				t_chosenAdIndex = t_i;
			}
			t_i += 1;
		}
		// Preferences are committed once, after the loop, and only when some countdown changed.
		if (t_updated) {
			bb_director.bb_director_sharedPreferences.m_commit();
		}
		if (t_chosenAdIndex >= 0)
		{
			f_nextAd = f_ads.m_Get(t_chosenAdIndex);
			return true;
		}		
		// On false, f_nextAd keeps its earlier choice, so the accessors can still return that ad's
		// data.
		return false;		
	}
	
	public String m_adText()
	{
		if (f_nextAd != null) {
			return f_nextAd.m_GetItem2("text_" + String.valueOf(bb_data2_Data.g_language), "");
		}
		
		return "";
	}
	
	public int m_adCoins()
	{
		if (f_nextAd != null) {
			return f_nextAd.m_GetItem3("reward", 0);
		}
		return 0;
	}
	
	public String m_adTitle()
	{
		if (f_nextAd != null) {
			return f_nextAd.m_GetItem2("title_" + String.valueOf(bb_data2_Data.g_language), "");
		}
		
		return "";
		
	}
	
	public void m_setAdClicked()
	{	
		if (f_nextAd != null) {
			// Storing 1000 keeps this ad out of the next 1000 choices.
			bb_director.bb_director_sharedPreferences.m_AddPrim2(f_nextAd.m_GetItem2("adId", "ad_id"), 1000);
			bb_director.bb_director_sharedPreferences.m_commit();
		}	
	}
	
	
	public String m_appId()
	{
		if (f_nextAd != null) {
			return f_nextAd.m_GetItem2("appId", "");
		}
		
		return "";		
	}
	
		
	public void m_snoozeAd()
	{
		if (f_nextAd != null) {
			// Storing 5 keeps this ad out of the next five choices.
			bb_director.bb_director_sharedPreferences.m_AddPrim2(f_nextAd.m_GetItem2("adId", "ad_id"), 5);
			bb_director.bb_director_sharedPreferences.m_commit();
		}
	}
		
}
