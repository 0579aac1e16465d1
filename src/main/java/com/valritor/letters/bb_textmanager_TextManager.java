package com.valritor.letters;

/**
 * The game's texts, one entry per language in g_langId order (bbInit fills them).
 */
class bb_textmanager_TextManager{
	static String[] g_bonus,g_cancel,g_cancelled,g_chooseLevel,g_close,g_coins,g_eraseWarning,g_error,g_free,g_get,g_getCoins,g_help,g_helpText,g_inAppDisabled,g_install,g_language,g_languageLabel,g_level,g_locked,g_nextLevelUnlocked,g_notTheWord,g_nxt,g_of,g_ok,g_pbPricePrefix,g_play,g_rate,g_rateInvitationFree,g_rateInvitationStart,g_rateInvitationWithCoins,g_remind,g_reset,g_rules,g_set,g_success;
	static String[][] g_bravoText,g_hbBigText,g_hbSmallText,g_iapMsg,g_pbBigText;
}
