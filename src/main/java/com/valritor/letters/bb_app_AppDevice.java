package com.valritor.letters;

/**
 * The app's device: installs the graphics, input and audio devices (bbInit nulls them before
 * bbMain creates the app) and hands the device's events to the app.
 */
class bb_app_AppDevice extends gxtkApp{
	bb_app_App f_app=null;
	public bb_app_AppDevice g_new(bb_app_App t_app){
		f_app=t_app;
		bb_graphics.bb_graphics_device=GraphicsDevice();
		bb_input.bb_input_device=InputDevice();
		bb_audio.bb_audio_SetAudioDevice(AudioDevice());
		return this;
	}
	public int OnCreate(){
		return f_app.m_OnCreate();
	}
	public int OnUpdate(){
		return f_app.m_OnUpdate();
	}
	public int OnSuspend(){
		return f_app.m_OnSuspend();
	}
	public int OnResume(){
		return f_app.m_OnResume();
	}
	public int OnRender(){
		bb_graphics.bb_graphics_BeginRender();
		int t_r=f_app.m_OnRender();
		bb_graphics.bb_graphics_EndRender();
		return t_r;
	}
	public int OnDestroy(){
		return f_app.m_OnDestroy();
	}
}
