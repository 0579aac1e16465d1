/*
 * Base class for node actions: subclasses advance a node by a time step in m_doStep and report
 * completion in m_isDone.
 */
package com.valritor.letters;

abstract class bb_action_Action{
	boolean f_isDead = false;
	public bb_action_Action g_new(){
		return this;
	}
	abstract public void m_doStep(bb_node2d_Node2d t_node, int t_dt);
	abstract public boolean m_isDone(bb_node2d_Node2d t_node, int t_dt);
}
