package com.valritor.letters;

// Sound configurations by id.
class bb_map_IntMap{
	java.util.TreeMap<Integer,bb_soundmanager_SoundConfig> f_map=new java.util.TreeMap<Integer,bb_soundmanager_SoundConfig>();
	
	public bb_map_IntMap g_new(){
		return this;
	}
	// True when the key was new.
	public boolean m_Set2(int t_key,bb_soundmanager_SoundConfig t_value){
		return f_map.put(t_key,t_value)==null;
	}
	// Null when the key is missing.
	public bb_soundmanager_SoundConfig m_Get(int t_key){
		return f_map.get(t_key);
	}
}
