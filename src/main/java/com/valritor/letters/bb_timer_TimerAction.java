package com.valritor.letters;

/**
 * Calls back ms after it starts, and again every ms while repeat is set (a repeating timer stays
 * until removed). m_reset starts the count again.
 */
class bb_timer_TimerAction extends bb_action_Action{
	int f_ms=0;
	int f_elapsed=0;
	boolean f_repeat=false;
	bb_action_IActionCallback f_callback=null;
	public bb_timer_TimerAction g_new(int t_ms,int t_unused,bb_action_IActionCallback t_callback,boolean t_repeat){
		super.g_new();
		f_ms=t_ms;
		f_callback=t_callback;
		f_repeat=t_repeat;
		return this;
	}
	public void m_reset(){
		f_elapsed=0;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		f_elapsed=f_elapsed+t_dt;
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f_elapsed<f_ms){
			return false;
		}
		// A long frame fires once, not once per period it spans.
		f_elapsed=f_repeat && f_ms>0?f_elapsed%f_ms:0;
		if(f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return !f_repeat;
	}
}
