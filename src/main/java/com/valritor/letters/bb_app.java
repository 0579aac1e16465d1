/*
 * Static wrappers that forward timing, saved-state and string-loading calls to the shared
 * bb_app_device, which the bb_app_App constructor creates. Calls made before that constructor runs
 * find the device null.
 */
package com.valritor.letters;

class bb_app {
	//Global
	static bb_app_AppDevice bb_app_device=null;
	
	//Function
	public static int bb_app_SetUpdateRate(int t_hertz){
		return bb_app_device.SetUpdateRate(t_hertz);
	}
	
	public static String bb_app_LoadState(){
		return bb_app_device.LoadState();
	}
	
	public static int bb_app_SaveState(String t_state){
		return bb_app_device.SaveState(t_state);
	}

	public static int bb_app_Millisecs(){
		return bb_app_device.MilliSecs();
	}

	public static String bb_app_LoadString(String t_path){
		t_path=bb_data.bb_data_FixDataPath(t_path);
		return bb_app_device.LoadString(t_path);
	}
	
}
