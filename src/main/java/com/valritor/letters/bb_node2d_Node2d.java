package com.valritor.letters;

/**
 * Base of every screen element. The position is where the anchor point lies in the parent, whose
 * top-left corner is the origin for its children. Sizes are absolute; nodes draw translated only.
 */
class bb_node2d_Node2d{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_w=0.0f;
	float f_h=0.0f;
	float f_ax=0.5f;
	float f_ay=0.5f;
	int f_layer=0;
	boolean f_visible=true;
	int[] f_color=new int[]{255,255,255};
	float f_alpha=1.0f;
	bb_node2d_Node2d f_parent=null;
	bb_collections_ArrayList4 f_children=new bb_collections_ArrayList4().g_new();
	bb_action_Action[] f_actions=new bb_action_Action[2];
	// Each add stamps the action, so one removed and added again inside its callback is kept.
	int[] f_actionIds=new int[2];
	int f_actionCount=0;
	static int g_actionId=0;
	bb_geometry_Point f_speed=new bb_geometry_Point().g_new(0.0f,0.0f);
	public bb_node2d_Node2d g_new(){
		return this;
	}
	static void g_changed(){
		bb_director.bb_director_invalidated=true;
	}
	public float m_width(){
		return f_w;
	}
	public float m_height(){
		return f_h;
	}
	/**
	 * The flags say whether the children's sizes and positions scale along with this node.
	 */
	public void m_setSize(float t_w,float t_h,boolean t_childSize,boolean t_childPos){
		float t_fx=f_w!=0.0f?t_w/f_w:1.0f;
		float t_fy=f_h!=0.0f?t_h/f_h:1.0f;
		if(t_w!=f_w || t_h!=f_h){
			g_changed();
		}
		f_w=t_w;
		f_h=t_h;
		if(t_childSize || t_childPos){
			for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
				bb_node2d_Node2d t_c=f_children.m_Get(t_i);
				if(t_childSize){
					t_c.m_setSize(t_c.f_w*t_fx,t_c.f_h*t_fy,t_childSize,t_childPos);
				}
				if(t_childPos){
					t_c.m_setPosition(t_c.f_x*t_fx,t_c.f_y*t_fy);
				}
			}
		}
	}
	public void m_resizeBy2(float t_f,boolean t_childSize,boolean t_childPos){
		m_setSize(f_w*t_f,f_h*t_f,t_childSize,t_childPos);
	}
	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public void m_setPosition(float t_x,float t_y){
		if(t_x!=f_x || t_y!=f_y){
			f_x=t_x;
			f_y=t_y;
			g_changed();
		}
	}
	public void m_setAnchorPoint(float t_ax,float t_ay){
		f_ax=t_ax;
		f_ay=t_ay;
		g_changed();
	}
	public float m_left(){
		return f_x-f_ax*f_w;
	}
	public float m_top(){
		return f_y-f_ay*f_h;
	}
	public float m_bottom(){
		return m_top()+f_h;
	}
	public float m_centerX(){
		return m_left()+f_w*0.5f;
	}
	public float m_centerY(){
		return m_top()+f_h*0.5f;
	}
	public float m_screenX(){
		return (f_parent!=null?f_parent.m_screenX():0.0f)+m_left();
	}
	public float m_screenY(){
		return (f_parent!=null?f_parent.m_screenY():0.0f)+m_top();
	}
	public void m_addChild(bb_node2d_Node2d t_node){
		m_addChild2(t_node,0);
	}
	/**
	 * A higher layer draws above; within a layer, later children draw above earlier ones.
	 */
	public void m_addChild2(bb_node2d_Node2d t_node,int t_layer){
		if(t_node.f_parent!=null){
			t_node.f_parent.m_removeChild(t_node);
		}
		t_node.f_layer=t_layer;
		t_node.f_parent=this;
		int t_i=f_children.m_Size();
		while(t_i>0 && f_children.m_Get(t_i-1).f_layer>t_layer){
			t_i=t_i-1;
		}
		f_children.m_Insert(t_i,t_node);
		g_changed();
	}
	public void m_removeChild(bb_node2d_Node2d t_node){
		if(f_children.m_Remove(t_node)){
			t_node.f_parent=null;
			g_changed();
		}
	}
	public void m_removeAllChildren(){
		for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
			f_children.m_Get(t_i).f_parent=null;
		}
		f_children.m_Clear();
		g_changed();
	}
	public boolean m_visible(){
		return f_visible;
	}
	public void m_visible2(boolean t_v){
		if(t_v!=f_visible){
			f_visible=t_v;
			g_changed();
		}
	}
	public void m_setColor2(int[] t_rgb){
		f_color=t_rgb;
		g_changed();
	}
	public float m_alpha(){
		return f_alpha;
	}
	public void m_setAlpha(float t_a,boolean t_recursive){
		f_alpha=t_a;
		if(t_recursive){
			for(int t_i=0;t_i<f_children.m_Size();t_i=t_i+1){
				f_children.m_Get(t_i).m_setAlpha(t_a,true);
			}
		}
		g_changed();
	}
	int m_actionIndex(bb_action_Action t_a){
		for(int t_i=0;t_i<f_actionCount;t_i=t_i+1){
			if(f_actions[t_i]==t_a){
				return t_i;
			}
		}
		return -1;
	}
	public void m_addAction(bb_action_Action t_a){
		m_removeAction(t_a);
		if(f_actionCount==f_actions.length){
			f_actions=java.util.Arrays.copyOf(f_actions,f_actionCount*2);
			f_actionIds=java.util.Arrays.copyOf(f_actionIds,f_actionCount*2);
		}
		g_actionId=g_actionId+1;
		f_actions[f_actionCount]=t_a;
		f_actionIds[f_actionCount]=g_actionId;
		f_actionCount=f_actionCount+1;
	}
	public void m_removeAction(bb_action_Action t_a){
		int t_i=m_actionIndex(t_a);
		if(t_a==null || t_i<0){
			return;
		}
		System.arraycopy(f_actions,t_i+1,f_actions,t_i,f_actionCount-t_i-1);
		System.arraycopy(f_actionIds,t_i+1,f_actionIds,t_i,f_actionCount-t_i-1);
		f_actionCount=f_actionCount-1;
		f_actions[f_actionCount]=null;
	}
	public void m_removeAllActions(){
		java.util.Arrays.fill(f_actions,null);
		f_actionCount=0;
	}
	/**
	 * Runs this node's actions, then its children's. Actions and children are copied first, since
	 * callbacks may add or remove either.
	 */
	public void m_update(int t_dt){
		int t_n=f_actionCount;
		bb_action_Action[] t_as=java.util.Arrays.copyOf(f_actions,t_n);
		int[] t_ids=java.util.Arrays.copyOf(f_actionIds,t_n);
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			int t_j=m_actionIndex(t_as[t_i]);
			if(t_j<0 || f_actionIds[t_j]!=t_ids[t_i]){
				continue;
			}
			t_as[t_i].m_doStep(this,t_dt);
			if(t_as[t_i].m_isDone(this,t_dt)){
				t_j=m_actionIndex(t_as[t_i]);
				if(t_j>=0 && f_actionIds[t_j]==t_ids[t_i]){
					m_removeAction(t_as[t_i]);
				}
			}
		}
		bb_node2d_Node2d[] t_cs=new bb_node2d_Node2d[f_children.m_Size()];
		for(int t_i=0;t_i<t_cs.length;t_i=t_i+1){
			t_cs[t_i]=f_children.m_Get(t_i);
		}
		for(int t_i=0;t_i<t_cs.length;t_i=t_i+1){
			t_cs[t_i].m_update(t_dt);
		}
	}
	/**
	 * Sets the node's colour and alpha for the drawing that follows.
	 */
	public void m_applyColor(){
		bb_graphics.bb_graphics_SetColor((float)f_color[0],(float)f_color[1],(float)f_color[2]);
		bb_graphics.bb_graphics_SetAlpha(f_alpha);
	}
	public void m_onDraw(){
	}
	public void m_draw(){
		if(!f_visible){
			return;
		}
		if(f_alpha>0.0f){
			m_onDraw();
		}
		bb_collections_ListEnumerator t_e=f_children.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			t_e.m_NextObject().m_draw();
		}
	}
	/**
	 * Takes screen coordinates. A node with a hidden ancestor contains no point.
	 */
	public boolean m_containsPoint(float t_x,float t_y){
		for(bb_node2d_Node2d t_n=this;t_n!=null;t_n=t_n.f_parent){
			if(!t_n.f_visible){
				return false;
			}
		}
		float t_l=m_screenX();
		float t_t=m_screenY();
		return t_x>=t_l && t_x<t_l+f_w && t_y>=t_t && t_y<t_t+f_h;
	}
	public bb_scene_Scene m_scene(){
		bb_node2d_Node2d t_n=this;
		while(t_n.f_parent!=null){
			t_n=t_n.f_parent;
		}
		return t_n instanceof bb_scene_Scene?(bb_scene_Scene)t_n:null;
	}
	/**
	 * Turns a point given from this node's top-left corner into scene coordinates.
	 */
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		for(bb_node2d_Node2d t_n=this;t_n!=null && !(t_n instanceof bb_scene_Scene);t_n=t_n.f_parent){
			t_x=t_x+t_n.m_left();
			t_y=t_y+t_n.m_top();
		}
		return new bb_geometry_Point().g_new(t_x,t_y);
	}
}
