/*
 * Accelerates a node on each step. Speed changes by (aX, aY) per second and may be clamped to
 * speed bounds; position then advances by that speed and may be clamped to position bounds. Any
 * clamp sets f_hitBounds, which m_isDone returns and which also triggers the callback. Bounds are
 * optional and are set after construction with the two setter methods.
 */
package com.valritor.letters;

class bb_accelerate_AccelerateAction extends bb_action_Action{
	/**
	 * Once this is set, nothing after m_init4 clears it, so every later m_isDone call reports
	 * done.
	 */
	boolean f_hitBounds = false;
	boolean f_hasPosBounds = false;
	boolean f_hasSpeedBounds = false;
	float f_aX = .0f;
	float f_aY = .0f;
	bb_action_IActionCallback f_callback = null;
	bb_geometry_RectF f_speedBounds = null;
	bb_geometry_RectF f_posBounds = null;
	public void m_init4(float t_aX, float t_aY){
		f_hitBounds=false;
		f_hasPosBounds=false;
		f_hasSpeedBounds=false;
		f_aX=t_aX;
		f_aY=t_aY;
	}
	public bb_accelerate_AccelerateAction g_new(float t_aX, float t_aY, bb_action_IActionCallback t_callback){
		super.g_new();
		m_init4(t_aX,t_aY);
		f_callback=t_callback;
		return this;
	}
	public bb_accelerate_AccelerateAction g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Left and right bound the x speed, and top and bottom bound the y speed. An existing rect is
	 * reused instead of being replaced.
	 */
	public void m_setSpeedBounds(float t_minX, float t_minY, float t_maxX, float t_maxY){
		if(f_speedBounds==null){
			f_speedBounds=(new bb_geometry_RectF()).g_new2(t_minX,t_minY,t_maxX,t_maxY);
		}else{
			f_speedBounds.m_set(t_minX,t_minY,t_maxX,t_maxY);
		}
		f_hasSpeedBounds=true;
	}
	public void m_setPositionBounds(float t_left, float t_top, float t_right, float t_bottom){
		if(f_posBounds==null){
			f_posBounds=(new bb_geometry_RectF()).g_new2(t_left,t_top,t_right,t_bottom);
		}else{
			f_posBounds.m_set(t_left,t_top,t_right,t_bottom);
		}
		f_hasPosBounds=true;
	}
	public void m_doStep(bb_node2d_Node2d t_node, int t_dt){
		float t_newSpeedX=.0f;
		// dt is in milliseconds. For example, dt 16 and aX 100 raise the x speed by 1.6.
		float t_dtSec=(float)(t_dt)/1000.0f;
		t_newSpeedX=t_node.f_speed.f_x+f_aX*t_dtSec;
		if(f_hasSpeedBounds){
			// A value exactly on a bound also counts as a hit, because the tests use <= and >=.
			if(t_newSpeedX<=f_speedBounds.f_left){
				f_hitBounds=true;
				t_newSpeedX=f_speedBounds.f_left;
			}
			if(t_newSpeedX>=f_speedBounds.f_right){
				f_hitBounds=true;
				t_newSpeedX=f_speedBounds.f_right;
			}
		}
		t_node.f_speed.f_x=t_newSpeedX;
		float t_newSpeedY=.0f;
		t_newSpeedY=t_node.f_speed.f_y+f_aY*t_dtSec;
		if(f_hasSpeedBounds){
			if(t_newSpeedY<=f_speedBounds.f_top){
				f_hitBounds=true;
				t_newSpeedY=f_speedBounds.f_top;
			}
			if(t_newSpeedY>=f_speedBounds.f_bottom){
				f_hitBounds=true;
				t_newSpeedY=f_speedBounds.f_bottom;
			}
		}
		t_node.f_speed.f_y=t_newSpeedY;
		float t_newX=.0f;
		// Position uses the speed that was just clamped. For example, x 10, speed 50 and dt 100
		// give a new x of 15.
		t_newX=t_node.m_x()+t_node.f_speed.f_x*t_dtSec;
		if(f_hasPosBounds){
			if(t_newX<=f_posBounds.f_left){
				f_hitBounds=true;
				t_newX=f_posBounds.f_left;
			}
			if(t_newX>=f_posBounds.f_right){
				f_hitBounds=true;
				t_newX=f_posBounds.f_right;
			}
		}
		float t_newY=.0f;
		t_newY=t_node.m_y()+t_node.f_speed.f_y*t_dtSec;
		if(f_hasPosBounds){
			if(t_newY<=f_posBounds.f_top){
				f_hitBounds=true;
				t_newY=f_posBounds.f_top;
			}
			if(t_newY>=f_posBounds.f_bottom){
				f_hitBounds=true;
				t_newY=f_posBounds.f_bottom;
			}
		}
		// Both coordinates are set together, after both clamps have been applied.
		t_node.m_setPosition(t_newX,t_newY);
	}
	public boolean m_isDone(bb_node2d_Node2d t_node, int t_dt){
		// The callback fires on every poll while f_hitBounds is true, not only on the first one.
		if(f_hitBounds && f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return f_hitBounds;
	}
}
