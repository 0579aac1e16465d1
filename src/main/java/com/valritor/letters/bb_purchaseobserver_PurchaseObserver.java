package com.valritor.letters;

/**
 * Turns the store's answers into coins or a message. A bought pack adds its coins and saves them
 * whatever the scene; the WordScene on screen, if any, is told. g_iapMsg: 0 thanks, 1 cancelled,
 * 2 refunded, 3 cancelled by user, 4 service, 5 billing, 6 item unavailable, 7 purchase error,
 * 8 purchase request error.
 */
class bb_purchaseobserver_PurchaseObserver implements BillingObserver{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	public bb_scene_word_WordScene m_wordScene(){
		if(bb_director.bb_director_activeScene instanceof bb_scene_word_WordScene){
			return (bb_scene_word_WordScene)bb_director.bb_director_activeScene;
		}
		return null;
	}
	/**
	 * Only a player's own cancel (msg 3) is no warning.
	 */
	public void m_fail(String[] t_title,int t_msg){
		bb_scene_word_WordScene t_scene=m_wordScene();
		if(t_scene!=null){
			t_scene.m_onPurchaseFailure(t_title[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][t_msg],t_msg!=3);
		}
	}
	public void onRequestPurchaseResponse(String t_sku,int t_responseCode){
		// RESULT_OK reports nothing: the purchase state comes later.
		switch(t_responseCode){
		case RESULT_USER_CANCELED:
			m_fail(bb_textmanager_TextManager.g_cancelled,3);
			break;
		case RESULT_SERVICE_UNAVAILABLE:
			m_fail(bb_textmanager_TextManager.g_error,4);
			break;
		case RESULT_BILLING_UNAVAILABLE:
			m_fail(bb_textmanager_TextManager.g_error,5);
			break;
		case RESULT_ITEM_UNAVAILABLE:
			m_fail(bb_textmanager_TextManager.g_error,6);
			break;
		case RESULT_DEVELOPER_ERROR:
			m_fail(bb_textmanager_TextManager.g_error,8);
			break;
		case RESULT_ERROR:
			m_fail(bb_textmanager_TextManager.g_error,7);
			break;
		}
	}
	public void onPurchaseStateChange(String t_sku,int t_purchaseState){
		if(t_purchaseState==PURCHASED){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(t_sku));
			bb_data2_Data.g_saveData();
			bb_scene_word_WordScene t_scene=m_wordScene();
			if(t_scene!=null){
				// The stand-in store has neither a price nor a cookie to pass on.
				t_scene.m_onPurchaseSuccess(t_sku,0,"");
			}
		}else if(t_purchaseState==CANCELED || t_purchaseState==REFUNDED){
			m_fail(bb_textmanager_TextManager.g_cancelled,t_purchaseState);
		}
	}
}
