/*
 * Holds the game's saved state and word data in static fields. g_loadData decodes a string stored
 * in shared preferences into the JSON object g_data, and g_saveData writes it back the reverse
 * way. Progress for each language lives in a nested object under "lp_<language>", holding
 * "l_<level>" unlock flags, "w_<word>" solved flags and "o_<word>" open-word text; g_data itself
 * holds "c" coins, "l" language and "r" rated. g_loadData must run before any other accessor, and
 * g_loadWordList must run before level or word queries.
 */
package com.valritor.letters;

class bb_data2_Data{
	static bb_jsondata_JSONObject g_data;
	static int g_language;
	/**
	 * Word count per level, in file order; g_getWordIndex sums it to turn a level position into a
	 * global word id.
	 */
	static bb_collections_IntArrayList g_levelLength;
	static bb_collections_StringArrayList g_wordList;
	static bb_jsondata_JSONObject g_langPack;
	static String g_sku[];
	static int g_skuCoins[];
	static String g_langId[];
	static int g_langActive[];
	static String g_skuPrice[][];
	static int g_UNLOCK_THRESHOLD[];
	
	/**
	 * Returns the progress object for the current language. When it is missing, an empty one is
	 * attached under "lp_<language>" so later writes reach g_data and get saved. A non-object
	 * value under that key yields null.
	 */
	public static bb_jsondata_JSONObject g_getLangPack(){
		String t_key="lp_"+String.valueOf(g_language);
		bb_jsondata_JSONObject t_langPack=null;
		if(g_data.f_values.m_Contains(t_key)){
			bb_jsondata_JSONDataItem t_item=g_data.m_GetItem(t_key);
			t_langPack=t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null;
		}else{
			t_langPack=new bb_jsondata_JSONObject().g_new();
			g_data.m_AddItem(t_key,t_langPack);
		}
		return t_langPack;
	}
	public static void g_loadData(){
		String t_dataString=bb_director.bb_director_sharedPreferences.m_GetItem2("data","");
		// Stored data is XOR-ciphered and Base64-encoded
		t_dataString=bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(t_dataString)));
		// An empty decoded string becomes an empty JSON object so parsing always gets valid input.
		if(t_dataString.length()==0){
			t_dataString="{}";
		}
		bb_jsondata_JSONDataItem t_item=bb_jsondata_JSONData.g_ReadJSON(t_dataString);
		g_data=t_item instanceof bb_jsondata_JSONObject ? (bb_jsondata_JSONObject)t_item : null;
		// A missing language reads as -1, in which case g_langPack is left untouched and stays
		// null at startup.
		g_language=g_data.m_GetItem3("l",-1);
		if(g_language>=0){
			g_langPack=g_getLangPack();
		}
	}
	public static String g_getSku(int t_index){
		String t_sku=g_sku[t_index];
		return t_sku;
	}
	/**
	 * Builds one entry per g_skuCoins element, reading g_sku at the same index, so g_sku needs at
	 * least that many entries.
	 */
	public static String[] g_getAllSkus(){
		String[] t_skus=bb_std_lang.stringArray(bb_std_lang.arrayLength(g_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_skuCoins);t_i=t_i+1){
			t_skus[t_i]=g_getSku(t_i);
		}
		return t_skus;
	}
	/**
	 * Linear search by exact string equality; -1 means no match, and g_getSkuCoins turns that into
	 * 0 coins.
	 */
	public static int g_getSkuIndex(String t_itemId){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(g_sku);t_i=t_i+1){
			if(g_sku[t_i].compareTo(t_itemId)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int g_getSkuCoins(String t_itemId){
		int t_index=g_getSkuIndex(t_itemId);
		if(t_index>=0){
			return g_skuCoins[t_index];
		}
		return 0;
	}
	public static int g_getCoinCount(){
		// A missing "c" reads as 100 coins.
		return g_data.m_GetItem3("c",100);
	}
	public static void g_addCoins(int t_count){
		// Updates g_data only, so the total persists only after g_saveData. Example: 100 stored
		// plus 25 stores 125; a negative count subtracts.
		g_data.m_AddPrim2("c",g_getCoinCount()+t_count);
	}
	/**
	 * Serialises g_data, applies the cipher and then Base64, and commits the result under "data",
	 * mirroring g_loadData.
	 */
	public static void g_saveData(){
		String t_dataString=g_data.m_ToJSONString();
		t_dataString=bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(t_dataString)));
		bb_director.bb_director_sharedPreferences.m_AddPrim4("data",t_dataString);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public static void g_setLanguage(int t_langId){
		// Only ids 0 to 2 are accepted; any other id is ignored silently. A valid id is stored
		// under "l" and its language pack becomes current.
		if(t_langId<0 || t_langId>2){
		}else{
			g_language=t_langId;
			g_data.m_AddPrim2("l",t_langId);
			g_langPack=g_getLangPack();
		}
	}
	public static int g_getLevelCount(){
		return g_levelLength.m_Size();
	}
	public static int g_getLevelStatus(int t_level){
		// The first level is always unlocked
		if(t_level==0){
			return 1;
		}
		// 1 means unlocked; a missing key reads as 0, locked.
		return g_langPack.m_GetItem3("l_"+String.valueOf(t_level),0);
	}
	/**
	 * Adds up the lengths of all earlier levels, then adds the level-local index. Example: lengths
	 * 5, 7, 4 and level 2, index 3 give 5+7+3 = 15.
	 */
	public static int g_getWordIndex(int t_level,int t_index){
		int t_wordIndex=0;
		for(int t_i=0;t_i<t_level;t_i=t_i+1){
			t_wordIndex=t_wordIndex+g_levelLength.m_GetInt(t_i);
		}
		return t_wordIndex+t_index;
	}
	public static int g_getWordStatus(int t_wordId){
		return g_langPack.m_GetItem3("w_"+String.valueOf(t_wordId),0);
	}
	public static int g_getDoneCount(int t_level){
		// A locked level reports 0 without scanning its words.
		int t_levelStatus=g_getLevelStatus(t_level);
		if(t_levelStatus==0){
			return 0;
		}
		int t_count=0;
		int t_startIndex=g_getWordIndex(t_level,0);
		for(int t_i=0;t_i<g_levelLength.m_GetInt(t_level);t_i=t_i+1){
			if(g_getWordStatus(t_startIndex+t_i)==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	public static int g_getWordCount(int t_level){
		return g_levelLength.m_GetInt(t_level);
	}
	/**
	 * Replaces only the current language's progress with an empty object and saves; coins, the
	 * rated flag and other languages' progress stay.
	 */
	public static void g_eraseData(){
		g_langPack=new bb_jsondata_JSONObject().g_new();
		g_data.m_AddItem("lp_"+String.valueOf(g_language),g_langPack);
		g_saveData();
	}
	public static void g_updateWordStatus(int t_level,int t_index,int t_status,String t_openWords){
		int t_wordSetIndex=g_getWordIndex(t_level,t_index);
		g_langPack.m_AddPrim2("w_"+String.valueOf(t_wordSetIndex),t_status);
		// With status 0, empty t_openWords leaves any earlier "o_" entry in place; any other
		// status deletes it. Nothing here saves.
		if(t_status==0){
			if(t_openWords.length()>0){
				g_langPack.m_AddPrim4("o_"+String.valueOf(t_wordSetIndex),t_openWords);
			}
		}else{
			g_langPack.m_RemoveItem("o_"+String.valueOf(t_wordSetIndex));
		}
	}
	/**
	 * Returns the level-local index of the first word after t_after whose status is 0, or the
	 * level length when none is left; pass -1 to start at the first word. Example: length 4,
	 * statuses 1,0,1,1, t_after 1 gives 4.
	 */
	public static int g_getNextUnsolved(int t_level,int t_after){
		int t_startIndex=g_getWordIndex(t_level,0);
		for(int t_i=t_after+1;t_i<g_levelLength.m_GetInt(t_level);t_i=t_i+1){
			if(g_getWordStatus(t_startIndex+t_i)==0){
				return t_i;
			}
		}
		return g_levelLength.m_GetInt(t_level);
	}
	public static bb_collections_ArrayList10 g_parseWordData(String t_text){
		bb_collections_ArrayList10 t_words=new bb_collections_ArrayList10().g_new();
		// Either "word:hint;word:hint;..." blocks or plain space-separated words
		if(t_text.indexOf(";",0)!=-1){
			String[] t_wordArray=bb_std_lang.split(t_text,";");
			for(int t_i=0;t_i<bb_std_lang.arrayLength(t_wordArray);t_i=t_i+1){
				String t_block=t_wordArray[t_i].trim();
				if(t_block.length()>0){
					if(t_block.indexOf(":",0)!=-1){
						String[] t_whPair=bb_std_lang.split(t_block,":");
						t_words.m_Add7(new bb_data2_WordData().g_new2(t_whPair[0].trim().toLowerCase(),t_whPair[1].trim().toLowerCase()));
					}else{
						t_words.m_Add7(new bb_data2_WordData().g_new2(t_block.toLowerCase(),""));
					}
				}
			}
		}else{
			String[] t_wordArray2=bb_std_lang.split(t_text," ");
			for(int t_i2=0;t_i2<bb_std_lang.arrayLength(t_wordArray2);t_i2=t_i2+1){
				String t_word=t_wordArray2[t_i2].trim();
				if(t_word.length()>0){
					t_words.m_Add7(new bb_data2_WordData().g_new2(t_word.toLowerCase(),""));
				}
			}
		}
		return t_words;
	}
	public static String g_getOpenWords(int t_wordSetId){
		return g_langPack.m_GetItem2("o_"+String.valueOf(t_wordSetId),"");
	}
	/**
	 * Returns true only when this call changes the level from locked to unlocked; level 0 always
	 * returns false. The change is not saved here.
	 */
	public static boolean g_unlockLevel(int t_level){
		boolean t_alreadyUnlocked=bb_data2_Data.g_getLevelStatus(t_level)==1;
		if(t_alreadyUnlocked){
			return false;
		}else{
			g_langPack.m_AddPrim2("l_"+String.valueOf(t_level),1);
		}
		return true;
	}
	public static boolean g_hasRated(){
		// Defaults to false when "r" is absent.
		return g_data.m_GetItem5("r",false);
	}
	public static void g_setRated(boolean t_on){
		g_data.m_AddPrim("r",t_on);
	}
	/**
	 * Loads "<langId>.txt" for the current language and rebuilds both lists from scratch. Each
	 * non-empty trimmed line is one word, and each run of such lines gives one level length.
	 * Example: lines a, b, blank, c give words a, b, c and lengths 2, 1.
	 */
	public static void g_loadWordList(){
		String t_contents=bb_app.bb_app_LoadString(g_langId[g_language]+".txt");
		String[] t_lines=bb_std_lang.split(t_contents,"\n");
		g_wordList=new bb_collections_StringArrayList().g_new();
		g_levelLength=new bb_collections_IntArrayList().g_new();
		// Levels are separated by blank lines
		int t_lineCount=0;
		for(int t_i=0;t_i<bb_std_lang.arrayLength(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			if(t_line.length()>0){
				g_wordList.m_AddString(t_line);
				t_lineCount+=1;
			}else{
				// A level length is recorded when a blank line closes it. Repeated blank
				// lines add nothing.
				if(t_lineCount>0){
					g_levelLength.m_AddInt(t_lineCount);
					t_lineCount=0;
				}
			}
		}
		// the last level may end with the file, without a blank line
		if(t_lineCount>0){
			g_levelLength.m_AddInt(t_lineCount);
		}
	}
	/**
	 * Returns true for an empty level list, since no level reads as locked.
	 */
	public static boolean g_allLevelsUnlocked(){
		for(int t_i=0;t_i<g_levelLength.m_Size();t_i=t_i+1){
			if(g_getLevelStatus(t_i)==0){
				return false;
			}
		}
		return true;
	}
}
