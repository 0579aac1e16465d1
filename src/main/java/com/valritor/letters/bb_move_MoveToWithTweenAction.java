/*
 * Each step adds the frame time to the elapsed time, turns the elapsed share of the duration into
 * an eased fraction, and places the node that far between the start and the target.
 */
package com.valritor.letters;

/**
 * Moves the node from where it was when armed to (x,y) over ms, eased by the tween type.
 * m_init5 re-arms it.
 */
class bb_move_MoveToWithTweenAction extends bb_action_Action{
	float f_fromX=0.0f;
	float f_fromY=0.0f;
	float f_toX=0.0f;
	float f_toY=0.0f;
	int f_ms=0;
	int f_elapsed=0;
	int f_tween=0;
	bb_action_IActionCallback f_callback=null;
	public bb_move_MoveToWithTweenAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new();
		m_init5(t_node,t_x,t_y,t_ms,t_callback,t_tween);
		return this;
	}
	public void m_init5(bb_node2d_Node2d t_node,float t_x,float t_y,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		f_fromX=t_node.m_x();
		f_fromY=t_node.m_y();
		f_toX=t_x;
		f_toY=t_y;
		f_ms=t_ms;
		f_elapsed=0;
		f_callback=t_callback;
		f_tween=t_tween;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		// Clamped to f_ms so the last step lands on the target: with f_ms 300, elapsed 280 and dt
		// 50, elapsed becomes 300 and the fraction 1.
		f_elapsed=Math.min(f_ms,f_elapsed+t_dt);
		// A zero duration goes straight to fraction 1 instead of dividing by zero.
		float t_f=bb_tweening.bb_tweening_Tween(f_tween,f_ms>0?(float)(f_elapsed)/(float)(f_ms):1.0f);
		t_node.m_setPosition(f_fromX+(f_toX-f_fromX)*t_f,f_fromY+(f_toY-f_fromY)*t_f);
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		// Done only once a step has reached f_ms; the callback runs before true is returned.
		if(f_elapsed<f_ms){
			return false;
		}
		if(f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return true;
	}
}
