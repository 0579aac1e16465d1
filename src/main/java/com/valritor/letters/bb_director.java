/*
 * Keeps app-wide static state: the active scene, a stack of pushed scenes, the activity,
 * preferences and the sound manager. Layout changes go to the active scene and then every stacked
 * scene in stack order. Replacing a scene happens between an activity pause and resume, so scene
 * lifecycle hooks run in a fixed order.
 */
package com.valritor.letters;

class bb_director{
	static bb_scene_Scene bb_director_activeScene;
	static bb_collections_ArrayList bb_director_sceneStack;
	static bb_director_MainActivity bb_director_activity;
	static bb_preferences_SharedPreferences bb_director_sharedPreferences;
	static bb_soundmanager_SoundManager bb_director_soundManager;
	static boolean bb_director_invalidated=false;
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static float bb_director_scrollThreshold;
	
	public static void bb_director_onLayoutChanged(){
		if(bb_director_activeScene!=null){
			bb_director_activeScene.m_onLayoutChanged();
		}
		// Until a stack exists, only the active scene is notified.
		if(bb_director_sceneStack==null){
			return;
		}
		for(int t_i=0;t_i<bb_director_sceneStack.m_Size();t_i=t_i+1){
			bb_scene_Scene t_pushedScene=bb_director_sceneStack.m_Get(t_i);
			t_pushedScene.m_onLayoutChanged();
		}
	}
	/**
	 * Order: pause through the activity, optionally destroy the old scene, install and optionally
	 * init the new one, then resume. The new scene gets onResume only if the pause took effect,
	 * because the old scene can refuse it.
	 */
	public static void bb_director_replaceScene(bb_scene_Scene t_scene,boolean t_initScene,boolean t_cleanupScene){
		if(bb_director_activity!=null){
			bb_director_activity.m_pause();
		}
		if(t_cleanupScene && bb_director_activeScene!=null){
			bb_director_activeScene.m_onDestroy();
		}
		bb_director_activeScene=t_scene;
		if(t_initScene){
			bb_director_activeScene.m_init();
		}
		if(bb_director_activity!=null){
			bb_director_activity.m_resume();
		}
	}
	public bb_director(){
	}
}
