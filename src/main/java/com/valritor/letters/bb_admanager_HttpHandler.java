/*
 * Forwards HTTP results to its AdManager: a successful reply body goes to m_parseData, while an
 * error message is only printed. The manager must be supplied through g_new, because onSuccess
 * dereferences it.
 */
package com.valritor.letters;

class bb_admanager_HttpHandler extends HttpProvider {
	bb_admanager_AdManager f_adManager = null;
	public bb_admanager_HttpHandler g_new(bb_admanager_AdManager t_adManager){
		f_adManager=t_adManager;
		return this;
	}
	public bb_admanager_HttpHandler g_new2(){
		return this;
	}
	@Override
	public void onSuccess(int t_requestId, String t_data){
		f_adManager.m_parseData(t_data);
	}
	@Override
	public void onError(int t_requestId, String t_msg){
		bb_std_lang.print(t_msg);
	}
}
