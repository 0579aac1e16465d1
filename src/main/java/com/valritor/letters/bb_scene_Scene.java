/*
 * A base screen sized to the device when made, with empty lifecycle hooks for subclasses to
 * override; m_draw clears the screen to black before the node and its children draw.
 */
package com.valritor.letters;

/**
 * A screen: the root node, of the device's size, at (0, 0) with anchor (0, 0).
 */
class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	public bb_scene_Scene g_new(){
		super.g_new();
		m_setAnchorPoint(0.0f,0.0f);
		m_setSize((float)bb_graphics.bb_graphics_DeviceWidth(),(float)bb_graphics.bb_graphics_DeviceHeight(),false,false);
		return this;
	}
	public void m_init(){
	}
	public void m_onDestroy(){
	}
	public void m_onLayoutChanged(){
	}
	public boolean m_onPause(){
		return true;
	}
	public boolean m_onResume(){
		return true;
	}
	/**
	 * A plain scene takes no input; subclasses override this to claim touches.
	 */
	public boolean m_receiveInput(){
		return false;
	}
	public void m_draw(){
		bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
		super.m_draw();
	}
}
