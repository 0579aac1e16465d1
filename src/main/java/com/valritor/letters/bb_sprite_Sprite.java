package com.valritor.letters;

/**
 * An image, sized to the image at first and drawn stretched to the node's size.
 */
class bb_sprite_Sprite extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	public bb_sprite_Sprite g_new(bb_graphics_Image t_image){
		super.g_new();
		f_image=t_image;
		if(t_image!=null){
			m_setSize((float)t_image.m_Width(),(float)t_image.m_Height(),false,false);
		}
		return this;
	}
	public bb_sprite_Sprite g_new3(){
		super.g_new();
		return this;
	}
	public void m_onDraw(){
		if(f_image!=null){
			m_applyColor();
			bb_graphics.bb_graphics_DrawImage3(f_image,m_screenX(),m_screenY(),f_w,f_h);
		}
	}
}
