/*
 * Covers the device screen with copies of one image at a fixed scale, laid from the node's
 * top-left corner across each row and then down until its width and height are filled.
 */
package com.valritor.letters;

/**
 * The image, at the given scale, repeated over the whole device screen.
 */
class bb_tiledbackground_TiledBackground extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	float f_scale=1.0f;
	public bb_tiledbackground_TiledBackground g_new(bb_graphics_Image t_image,float t_scale){
		super.g_new();
		f_image=t_image;
		f_scale=t_scale;
		m_setAnchorPoint(0.0f,0.0f);
		m_setSize((float)bb_graphics.bb_graphics_DeviceWidth(),(float)bb_graphics.bb_graphics_DeviceHeight(),false,false);
		return this;
	}
	public void m_onDraw(){
		// A zero-sized image would give a zero step, and the loops below would never end.
		if(f_image==null || f_image.m_Width()<=0 || f_image.m_Height()<=0){
			return;
		}
		float t_tw=(float)f_image.m_Width()*f_scale;
		float t_th=(float)f_image.m_Height()*f_scale;
		float t_x0=m_screenX();
		float t_y0=m_screenY();
		m_applyColor();
		// Each tile keeps its full size, so the last row and column may run past the node's edge.
		for(float t_y=0.0f;t_y<f_h;t_y=t_y+t_th){
			for(float t_x=0.0f;t_x<f_w;t_x=t_x+t_tw){
				bb_graphics.bb_graphics_DrawImage3(f_image,t_x0+t_x,t_y0+t_y,t_tw,t_th);
			}
		}
	}
}
