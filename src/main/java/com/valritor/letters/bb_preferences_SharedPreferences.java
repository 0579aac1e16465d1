package com.valritor.letters;

// A JSON object kept as the device's saved state.
class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject{
	
	// Empty when the state is empty or not a JSON object.
	public static bb_preferences_SharedPreferences g_init(){
		bb_preferences_SharedPreferences t_prefs=new bb_preferences_SharedPreferences();
		t_prefs.g_new();
		bb_jsondata_JSONDataItem t_item=bb_jsondata_JSONData.g_ReadJSON(bb_app.bb_app_LoadState());
		if(t_item instanceof bb_jsondata_JSONObject){
			t_prefs.f_values=((bb_jsondata_JSONObject)t_item).f_values;
		}
		return t_prefs;
	}
	public void m_commit(){
		bb_app.bb_app_SaveState(m_ToJSONString());
	}
}
