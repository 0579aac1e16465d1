/*
 * A typed view over the shared array storage: m_Get range-checks the index, then casts to a scene.
 */
package com.valritor.letters;

// The director's scene stack.
class bb_collections_ArrayList extends bb_collections_ICollection{
	
	public bb_collections_ArrayList g_new(){
		super.g_new();
		return this;
	}
	public bb_scene_Scene m_Get(int t_index){
		return (bb_scene_Scene)m_GetObject(t_index);
	}
}
