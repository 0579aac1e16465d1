package com.valritor.letters;

/**
 * Resizes the node, children included, from its size when the action was made to factor times
 * that size over ms, eased by the tween type.
 */
class bb_scale_ScaleAction extends bb_action_Action{
	float f_startW=0.0f;
	float f_startH=0.0f;
	float f_factor=1.0f;
	int f_ms=0;
	int f_elapsed=0;
	int f_tween=0;
	bb_action_IActionCallback f_callback=null;
	public bb_scale_ScaleAction g_new(bb_node2d_Node2d t_node,float t_factor,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new();
		f_startW=t_node.m_width();
		f_startH=t_node.m_height();
		f_factor=t_factor;
		f_ms=t_ms;
		f_callback=t_callback;
		f_tween=t_tween;
		return this;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		f_elapsed=Math.min(f_ms,f_elapsed+t_dt);
		float t_p=f_ms>0?(float)(f_elapsed)/(float)(f_ms):1.0f;
		float t_f=1.0f+(f_factor-1.0f)*bb_tweening.bb_tweening_Tween(f_tween,t_p);
		t_node.m_setSize(f_startW*t_f,f_startH*t_f,true,true);
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f_elapsed<f_ms){
			return false;
		}
		if(f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return true;
	}
}
