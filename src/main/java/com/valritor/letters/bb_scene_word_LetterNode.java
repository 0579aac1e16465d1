/*
 * Base for letter tiles that have a target size. Subclasses create f_letter and set its height
 * relative to the node. m_initWithLetter restores the target size and sets the letter. It then
 * unlocks the node, shrinks it to a quarter and adds a 4x scale action so it grows back, reporting
 * to the given callback.
 */
package com.valritor.letters;

class bb_scene_word_LetterNode extends bb_node2d_Node2d implements bb_action_IActionCallback{
	float f_finalWidth=0.0f;
	float f_finalHeight=0.0f;
	bb_label_Label f_letter=null;
	float f_relLabelHeight=0.0f;
	int f_tileAreaIndex=0;
	boolean f_isLocked=false;
	bb_scale_ScaleAction f_scaleAction=null;
	public bb_scene_word_LetterNode g_new(float t_width,float t_height,String t_ltr){
		super.g_new();
		f_finalWidth=t_width;
		f_finalHeight=t_height;
		return this;
	}
	public bb_scene_word_LetterNode g_new2(){
		super.g_new();
		return this;
	}
	public void m_setFinalSize(float t_finalWidth,float t_finalHeight){
		f_finalWidth=t_finalWidth;
		f_finalHeight=t_finalHeight;
	}
	public void m_setLetter(String t_ch){
		if(f_letter!=null){
			f_letter.m_setText(t_ch);
			// Label height is f_relLabelHeight times the target height, e.g. 1.3 × 40 = 52.
			// Nothing happens until a subclass creates f_letter.
			f_letter.m_resizeBy2(f_relLabelHeight*f_finalHeight/f_letter.m_height(),true,true);
		}
	}
	public void m_initWithLetter(String t_ch,bb_action_IActionCallback t_callback){
		m_setSize(f_finalWidth,f_finalHeight,true,true);
		m_setLetter(t_ch);
		m_visible2(true);
		f_isLocked=false;
		// The previous scale action is dropped so that restarting does not stack two scalings.
		m_removeAction(this.f_scaleAction);
		m_resizeBy2(0.25f,true,true);
		this.f_scaleAction=new bb_scale_ScaleAction().g_new(this,4.0f,250,t_callback,23);
		m_addAction(this.f_scaleAction);
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
	}
}
