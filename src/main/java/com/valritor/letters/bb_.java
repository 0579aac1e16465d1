/*
 * Sets up the game's shared static state at startup. bbInit assigns a fixed starting value to
 * every static field of this class, and to many statics of the director, graphics, input, audio,
 * JSON, data, text, image, tweening and encoder classes. Devices, managers and fonts are set to
 * null, collections start empty, and the lookup tables are filled with literal values. Most of
 * those tables are localized string arrays whose first index is the language: 0 for English, 1 for
 * French, 2 for Russian, matching g_langId. bbMain sets the normal frame rate to 30 and stores a
 * new game activity in the director. bbInit overwrites both of those fields, so running it after
 * bbMain would leave the activity null and the rate at 60.
 */
package com.valritor.letters;

class bb_ {
    /**
     * None of these nine statics has an initializer. bbInit sets each one: the managers, observer
     * and fonts to null, the rating flag to false, and the two store arrays to six entries each.
     */
    static bb_admanager_AdManager bb__adManager;
    static BillingManager bb__billingManager;
    static bb_bitmapfont_BitmapFont bb__boldFont;
    static boolean bb__canUseCoinsForRating;
    static String[] bb__marketUriBase;
    static String[] bb__packageId;
    static bb_purchaseobserver_PurchaseObserver bb__purchaseObserver;
    static bb_bitmapfont_BitmapFont bb__smallFont;
    static bb_bitmapfont_BitmapFont bb__thinFont;

    bb_() {
    }

    /**
     * Returns 0 in every case. It only touches the director's frame rate and activity fields, and
     * depends on whatever bb__GameActivity's g_new does.
     */
    public static int bbMain() {
        // Replaces the 60 that bbInit stores, so after bbMain the director's normal rate is 30.
        bb_director.bb_director_NORMAL_FPS = 30;
        bb_director.bb_director_activity = new bb__GameActivity().g_new();
        return 0;
    }

    /**
     * Has no branches and always returns 0. Running it again resets all of these fields, so any
     * scene stack, devices or fonts built in between are dropped and replaced with empty or null
     * values.
     */
    public static int bbInit() {
        bb_director.bb_director_NORMAL_FPS = 60;
        // The graphics, input, audio and app devices all start null. Nothing in this method
        // creates them.
        bb_graphics.bb_graphics_device = null;
        bb_input.bb_input_device = null;
        bb_audio.bb_audio_device = null;
        bb_app.bb_app_device = null;
        bb_director.bb_director_activity = null;
        bb_director.bb_director_activeScene = null;
        // The scene stack starts as a new empty list with no active scene. A second bbInit call
        // discards any stack built earlier.
        bb_director.bb_director_sceneStack = new bb_collections_ArrayList().g_new();
        bb_graphics.bb_graphics_context = new bb_graphics_GraphicsContext().g_new();
        bb_graphics_Image.g_DefaultFlags = 0;
        bb_graphics.bb_graphics_renderDevice = null;
        bb_director.bb_director_soundManager = null;
        // A single shared token built with -1 and null. As a static, it is one object for the
        // whole process rather than one per parse.
        bb_tokeniser_JSONToken.g_reusableToken = new bb_tokeniser_JSONToken().g_new(-1,
                null);
        bb_director.bb_director_sharedPreferences = null;
        // The JSON output settings start compact: not human-readable, zero tab depth, and
        // non-ASCII characters escaped.
        bb_jsondata_JSONData.g_humanReadable = false;
        bb_jsondata_JSONData.g_tabCount = 0;
        bb_jsondata_JSONData.g_escapeUnicode = true;
        // A scroll threshold of 0.0 means any nonzero movement is already past it, if the director
        // compares against it directly.
        bb_director.bb_director_scrollThreshold = 0.0f;
        // While paused the director's rate field holds 4, against 60 for normal play until bbMain
        // lowers that to 30.
        bb_director.bb_director_PAUSED_FPS = 4;
        bb_director.bb_director_invalidated = false;
        // A fixed seed, so the bb_random sequence starts from the same state every time bbInit
        // runs, unless something reseeds it.
        bb_random.bb_random_Seed = 1234;
        // A zero-length array, so any index into it would throw until another array is assigned.
        bb_encoders_Base64.g_toInt = new int[0];
        // The 64 characters of the standard Base64 alphabet in their usual order: A–Z, a–z, 0–9,
        // '+', '/'.
        bb_encoders_Base64.g_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // A fixed literal key shared by every use of bb_encoders_XORCipher in the process.
        bb_encoders_XORCipher.g_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        bb_data2_Data.g_data = null;
        bb_data2_Data.g_language = 0;
        bb_data2_Data.g_langPack = null;
        bb__billingManager = null;
        // Parallel to g_sku, g_skuPrice columns and g_pbBigText columns. Index 1 is
        // "com.valritor.letters.more", granting 1500 coins. Reordering one of these arrays means
        // reordering all of them.
        bb_data2_Data.g_skuCoins = new int[]{300, 1500, 5000, 50000};
        // As a further example, index 3 pairs "com.valritor.letters.fortune" with 50000 coins,
        // with "FORTUNE" in g_pbBigText[0][3] and with "9.99" in g_skuPrice[0][3].
        bb_data2_Data.g_sku = new String[]{"com.valritor.letters.some", "com.valritor.letters.more", "com.valritor.letters.many", "com.valritor.letters.fortune"};
        bb__purchaseObserver = null;
        bb__adManager = null;
        bb_admanager_AdManager.g_dataURL = "http://apps.studio.example/ads/";
        // A single default comparator instance shared through a static field.
        bb_collections.bb_collections_DEFAULT_COMPARATOR = new bb_collections_DefaultComparator().g_new();
        // The image pool is created here, before any image is loaded, and held statically by
        // ImageManager.
        bb_imagemanager_ImageManager.g_imagePool = new bb_imagepool_ImagePool().g_new();
        // Three flags, one per language in g_langId order, all set to 1.
        bb_data2_Data.g_langActive = new int[]{1, 1, 1};
        // Display names in the same order as g_langId: "English", then "Français", then the
        // Russian name.
        bb_textmanager_TextManager.g_language = new String[]{"English", "Fran\u00E7ais", "\u0420\u0443\u0441\u0441\u043A\u0438\u0439"};
        // Every color constant is an {r, g, b} triple in the 0–255 range. For example,
        // g_COLOR_BRIGHTS_ORANGE is red 242, green 101, blue 34.
        bb_imagemanager_ImageManager.g_COLOR_WHITE = new int[]{255, 255, 255};
        bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE = new int[]{242, 101, 34};
        bb__smallFont = null;
        bb__boldFont = null;
        bb__thinFont = null;
        // Each of these text tables has one entry per language, in g_langId order. g_play[1] is
        // therefore "JOUER".
        bb_textmanager_TextManager.g_play = new String[]{"PLAY", "JOUER", "\u0418\u0413\u0420\u0410\u0422\u042C"};
        bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW = new int[]{255, 222, 23};
        bb_imagemanager_ImageManager.g_COLOR_DARK_GREY = new int[]{64, 64, 64};
        bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN = new int[]{0, 161, 75};
        bb_textmanager_TextManager.g_reset = new String[]{"reset", "reset", "\u043E\u0447\u0438\u0441\u0442\u0438\u0442\u044C"};
        bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE = new int[]{255, 247, 172};
        // Embedded '\n' characters split the message into lines, and the line breaks differ per
        // language.
        bb_textmanager_TextManager.g_eraseWarning = new String[]{"all progress\nwill be erased!", "tout progres\nsera efface!", "\u0432\u0441\u0435 \u0443\u0440\u043E\u0432\u043D\u0438\n\u0431\u0443\u0434\u0443\u0442 \u043E\u0447\u0438\u0449\u0435\u043D\u044B!"};
        bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED = new int[]{237, 28, 36};
        bb_textmanager_TextManager.g_cancel = new String[]{"cancel", "annuler", "\u043E\u0442\u043C\u0435\u043D\u0438\u0442\u044C"};
        bb_textmanager_TextManager.g_languageLabel = new String[]{"language", "langue", "\u044F\u0437\u044B\u043A"};
        bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE = new int[]{33, 64, 154};
        // The order here, en, fr, ru, fixes the first index of every localized table set in this
        // method.
        bb_data2_Data.g_langId = new String[]{"en", "fr", "ru"};
        bb_textmanager_TextManager.g_success = new String[]{"SUCCESS", "SUCCES", "\u0423\u0421\u041F\u0415\u0428\u041D\u041E"};
        // A 3×9 table indexed [language][message]. The message order is the same in all three
        // rows: thanks, cancelled, refunded, cancelled by user, service unavailable, billing
        // unavailable, item unavailable, purchase error, request error.
        bb_textmanager_TextManager.g_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Purchase is refunded", "Purchase is cancelled by user", "Service is unavailable", "Billing is unavailable", "This item is not available", "Purchase error", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annul\u00E9", "Votre achat est rembours\u00E9", "Achat annuler par l'utilisateur", "Service non disponible", "Facturation non disponible", "Cet item n'est pas disponible", "Erreur d'achat", "Demande d'achat erreur"}, new String[]{"\u0421\u043F\u0430\u0441\u0438\u0431\u043E \u0437\u0430 \u043F\u043E\u043A\u0443\u043F\u043A\u0443", "\u041F\u043E\u043A\u0443\u043F\u043A\u0430 \u043E\u0442\u043C\u0435\u043D\u0435\u043D\u0430", "\u0414\u0435\u043D\u044C\u0433\u0438 \u0432\u043E\u0437\u0432\u0440\u0430\u0449\u0435\u043D\u044B", "\u041F\u043E\u043A\u0443\u043F\u043A\u0430 \u043E\u0442\u043C\u0435\u043D\u0435\u043D\u0430", "\u0421\u0435\u0440\u0432\u0438\u0441 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u0435\u043D", "\u041F\u043B\u0430\u0442\u0435\u0436\u043D\u0430\u044F \u0441\u0438\u0441\u0442\u0435\u043C\u0430 \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u043D\u0430", "\u0422\u0430\u043A\u043E\u0433\u043E \u0442\u043E\u0432\u0430\u0440\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043C\u0435 \u043D\u0435\u0442", "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u043F\u043E\u043A\u0443\u043F\u043A\u0435", "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0437\u0430\u043F\u0440\u043E\u0441\u0435"}};
        bb_textmanager_TextManager.g_ok = new String[]{"ok", "ok", "\u043E\u043A"};
        bb_textmanager_TextManager.g_free = new String[]{"free", "gratuit", "\u0434\u0430\u0440\u043E\u043C"};
        bb_textmanager_TextManager.g_get = new String[]{"get", "demander", "\u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C"};
        bb_textmanager_TextManager.g_cancelled = new String[]{"CANCELLED", "ANNULER", "\u041E\u0422\u041C\u0415\u041D\u0410"};
        bb_textmanager_TextManager.g_error = new String[]{"ERROR", "ERREUR", "\u041E\u0428\u0418\u0411\u041A\u0410"};
        bb__canUseCoinsForRating = false;
        bb_imagemanager_ImageManager.g_COLOR_FADED_GREEN = new int[]{50, 179, 110};
        bb_imagemanager_ImageManager.g_COLOR_FADED_ORANGE = new int[]{244, 131, 77};
        bb_textmanager_TextManager.g_chooseLevel = new String[]{"choose level", "choisir niveau", "\u0432\u044B\u0431\u0435\u0440\u0438 \u0443\u0440\u043E\u0432\u0435\u043D\u044C"};
        // The level lengths, like g_data, g_langPack and g_wordList, start null. Nothing here
        // loads them.
        bb_data2_Data.g_levelLength = null;
        bb_textmanager_TextManager.g_level = new String[]{"level", "niveau", "\u0443\u0440\u043E\u0432\u0435\u043D\u044C"};
        bb_imagemanager_ImageManager.g_COLOR_GREY = new int[]{127, 127, 127};
        bb_textmanager_TextManager.g_bonus = new String[]{"bonus", "bonus", "\u043F\u0440\u0438\u0437"};
        bb_textmanager_TextManager.g_coins = new String[]{"coins", "pi\u00E8ces", "\u043C\u043E\u043D\u0435\u0442"};
        bb_textmanager_TextManager.g_install = new String[]{"install", "installez", "\u0443\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C"};
        bb_textmanager_TextManager.g_remind = new String[]{"remind me later", "le rappeler plus tard", "\u043D\u0430\u043F\u043E\u043C\u043D\u0438 \u043F\u043E\u0437\u0436\u0435"};
        bb_data2_Data.g_wordList = null;
        // A 3×5 table: each language row has five interchangeable praise strings.
        bb_textmanager_TextManager.g_bravoText = new String[][]{new String[]{"excellent!", "correct!", "perfect!", "well done!", "good job!"}, new String[]{"excellent!", "correct!", "parfait!", "f\u00E9licitation!", "bravo!"}, new String[]{"\u043E\u0442\u043B\u0438\u0447\u043D\u043E!", "\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E!", "\u0437\u0430\u043C\u0435\u0447\u0430\u0442\u0435\u043B\u044C\u043D\u043E!", "\u0442\u043E\u0447\u043D\u043E!", "\u0431\u0440\u0430\u0432\u043E!"}};
        bb_textmanager_TextManager.g_nextLevelUnlocked = new String[]{"next level is now unlocked", "le prochain niveau est maintenant d\u00E9barr\u00E9", "\u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0439 \u0443\u0440\u043E\u0432\u0435\u043D\u044C \u0442\u0435\u043F\u0435\u0440\u044C \u043E\u0442\u043A\u0440\u044B\u0442"};
        // Starts at 0.0 and is not derived from any screen size in this method.
        bb_scene_word_TileArea.g_visibleTileHeight = 0.0f;
        bb_textmanager_TextManager.g_notTheWord = new String[]{"this isn't the word we're looking for", "ce n'est pas le mot que nous recherchons", "\u0437\u0434\u0435\u0441\u044C \u0437\u0430\u0433\u0430\u0434\u0430\u043D\u043E \u0434\u0440\u0443\u0433\u043E\u0435 \u0441\u043B\u043E\u0432\u043E"};
        // 13 thresholds: the first two are 5 and 3, and all eleven others are 0.
        bb_data2_Data.g_UNLOCK_THRESHOLD = new int[]{5, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        bb_textmanager_TextManager.g_set = new String[]{"set", "s\u00E9rie", "\u043D\u0430\u0431\u043E\u0440"};
        bb_textmanager_TextManager.g_of = new String[]{"of", "de", "\u0438\u0437"};
        bb_textmanager_TextManager.g_rules = new String[]{"rules", "r\u00E8glements", "\u043F\u0440\u0430\u0432\u0438\u043B\u0430"};
        bb_textmanager_TextManager.g_helpText = new String[]{"Complete the words using all letters below.\n\nTap a word to select it, then tap the letters to put them in the word.", "Compl\u00E9tez le mot avec les lettres ci-dessous. Tapez sur le mot que vous voulez s\u00E9letionner et par la suite tapez sur les lettres que vous voulez utiliser pour compl\u00E9ter le mot.", "\u0421\u043E\u0441\u0442\u0430\u0432\u044C \u0441\u043B\u043E\u0432\u0430 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u044F \u0432\u0441\u0435 \u0431\u0443\u043A\u0432\u044B \u0432\u043D\u0438\u0437\u0443.\n\n\u0421\u043D\u0430\u0447\u0430\u043B\u0430 \u043D\u0430\u0436\u043C\u0438 \u043D\u0430 \u0441\u043B\u043E\u0432\u043E, \u043F\u043E\u0442\u043E\u043C \u043D\u0430\u0436\u043C\u0438 \u043D\u0430 \u0431\u0443\u043A\u0432\u044B, \u0447\u0442\u043E\u0431\u044B \u0432\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0438\u0445 \u0432 \u0441\u043B\u043E\u0432\u043E."};
        // Parallel to bb__packageId, index for index. Entry 0 is empty in both arrays, and entry 4
        // has a base string but an empty package id.
        bb__marketUriBase = new String[]{"", "market://details?id=", "http://www.amazon.com/gp/mas/dl/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details"};
        bb__packageId = new String[]{"", "com.valritor.letters", "com.valritor.letters", "com.valritor.letters", "", "2940147158258"};
        // These three rate-invitation tables have six entries, three more than g_langId lists.
        // Their first three follow the en/fr/ru order; the extra entries are in Spanish,
        // Portuguese and German.
        bb_textmanager_TextManager.g_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre critique", "\u0415\u0441\u043B\u0438 \u0438\u0433\u0440\u0430 \u043F\u043E\u043D\u0440\u0430\u0432\u0438\u043B\u0430\u0441\u044C, \u043D\u0430\u043F\u0438\u0448\u0438 \u043E\u0442\u0437\u044B\u0432", "Si les gusta este juego, por favor, denos su opini\u00F3n", "Se voc\u00EA curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es"};
        // The 100-coin amount appears only inside these strings and is not tied to any numeric
        // field set here. bb__canUseCoinsForRating is set to false above.
        bb_textmanager_TextManager.g_rateInvitationWithCoins = new String[]{"\nand receive\nextra 100 coins.", "\net recevez\n100 pi\u00E8ces de plus.", " \u0438 \u043F\u043E\u043B\u0443\u0447\u0438 100 \u043C\u043E\u043D\u0435\u0442!", " y reciben 100 monedas suplementarias.", " e receba 100 cr\u00E9ditos extras.", " und erhalten Sie 100 extra M\u00FCnzen."};
        bb_textmanager_TextManager.g_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\n\u0422\u0432\u043E\u0435 \u043C\u043D\u0435\u043D\u0438\u0435 \u043E\u0447\u0435\u043D\u044C \u0432\u0430\u0436\u043D\u043E!", ".\n\u00A1Su opini\u00F3n es muy importante!", ".\nSua opini\u00E3o \u00E9 importante!", ".\nIhre Meinung ist uns wichtig!"};
        bb_textmanager_TextManager.g_rate = new String[]{"rate", "critiquer", "\u043E\u0442\u0437\u044B\u0432"};
        bb_textmanager_TextManager.g_close = new String[]{"close", "fermer", "\u0437\u0430\u043A\u0440\u044B\u0442\u044C"};
        bb_textmanager_TextManager.g_locked = new String[]{"LOCKED", "BARRER", "\u0417\u0410\u041A\u0420\u042B\u0422"};
        bb_textmanager_TextManager.g_inAppDisabled = new String[]{"In-app purchases are disabled", "Les achats internes sont hors service", "\u041C\u0430\u0433\u0430\u0437\u0438\u043D \u043D\u0435\u0434\u043E\u0441\u0442\u0443\u043F\u0435\u043D"};
        bb_tweening.bb_tweening_initialized = false;
        // 31 slots, all null here, with bb_tweening_initialized cleared just above.
        bb_tweening.bb_tweening_TweenFunc = new bb_tweening_Tweener[31];
        bb_imagemanager_ImageManager.g_COLOR_BLACK = new int[]{0, 0, 0};
        bb_textmanager_TextManager.g_nxt = new String[]{"NEXT", "SUIVANT", "\u0414\u0410\u041B\u042C\u0428\u0415"};
        bb_textmanager_TextManager.g_help = new String[]{"help", "aide", "\u043F\u043E\u0434\u0441\u043A\u0430\u0437\u043A\u0430"};
        // g_hbBigText and g_hbSmallText are parallel 3×3 tables whose columns pair up. Column 0
        // gives "SHOW" / "one word", column 1 "REVEAL" / "a letter", and column 2 "SKIP" / "this
        // set".
        bb_textmanager_TextManager.g_hbBigText = new String[][]{new String[]{"SHOW", "REVEAL", "SKIP"}, new String[]{"MONTREZ", "D\u00C9VOILER", "PASSEZ"}, new String[]{"\u041F\u041E\u041A\u0410\u0417\u0410\u0422\u042C", "\u041E\u0422\u041A\u0420\u042B\u0422\u042C", "\u041F\u0420\u041E\u041F\u0423\u0421\u0422\u0418\u0422\u042C"}};
        bb_textmanager_TextManager.g_hbSmallText = new String[][]{new String[]{"one word", "a letter", "this set"}, new String[]{"un mot", "une lettre", "cette s\u00E9rie"}, new String[]{"\u043E\u0434\u043D\u043E \u0441\u043B\u043E\u0432\u043E", "\u043E\u0434\u043D\u0443 \u0431\u0443\u043A\u0432\u0443", "\u044D\u0442\u043E\u0442 \u043D\u0430\u0431\u043E\u0440"}};
        bb_textmanager_TextManager.g_getCoins = new String[]{"get coins", "commander", "\u0435\u0449\u0435 \u043C\u043E\u043D\u0435\u0442"};
        // A 3×4 table whose columns follow the g_sku order. The English row reads SOME, MORE, MANY
        // coins and then FORTUNE.
        bb_textmanager_TextManager.g_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"\u041D\u0415\u041C\u041D\u041E\u0413\u041E", "\u0411\u041E\u041B\u042C\u0428\u0415", "\u041C\u041D\u041E\u0413\u041E", "\u0421\u041E \u0412\u041A\u0423\u0421\u041E\u041C"}};
        bb_textmanager_TextManager.g_pbPricePrefix = new String[]{"for", "pour", "\u0437\u0430"};
        // A 3×4 table of price strings, with the same column order as g_sku. Rows 0 and 1 hold
        // bare numbers, while row 2 includes a "$" sign. So g_skuPrice[0][2] is "4.99" but
        // g_skuPrice[2][2] is "$4.99".
        bb_data2_Data.g_skuPrice = new String[][]{new String[]{"0.99", "2.99", "4.99", "9.99"}, new String[]{"0.99", "2.99", "4.99", "9.99"}, new String[]{"$0.99", "$2.99", "$4.99", "$9.99"}};
        // 1.70158 is the usual overshoot factor for back-style easing curves, where the motion
        // overshoots its target by about ten percent before settling.
        bb_tweening.bb_tweening_Bounce = 1.70158f;
        // Power and Amplitude both start at 1.0, a neutral multiplier for any easing that scales
        // by them.
        bb_tweening.bb_tweening_Power = 1.0f;
        bb_tweening.bb_tweening_Amplitude = 1.0f;
        // The return value is always 0 and carries no status.
        return 0;
    }
}
