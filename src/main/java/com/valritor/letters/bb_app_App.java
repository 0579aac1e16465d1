/*
 * Base application whose constructor creates the global bb_app_device bound to this instance;
 * every lifecycle hook does nothing and returns 0.
 */
package com.valritor.letters;

class bb_app_App {
	public bb_app_App g_new(){
		bb_app.bb_app_device=(new bb_app_AppDevice()).g_new(this);
		return this;
	}
	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnLoading(){
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
}
