package com.valritor.letters;

/**
 * An image on a device surface. The handle is kept; the drawing calls of bb_graphics place the
 * image by its top-left corner.
 */
class bb_graphics_Image{
	static int g_DefaultFlags;
	gxtkSurface f_surface=null;
	int f_width=0;
	int f_height=0;
	float f_tx=0.0f;
	float f_ty=0.0f;
	public bb_graphics_Image g_new(){
		return this;
	}
	public bb_graphics_Image m_Init(gxtkSurface t_surf){
		f_surface=t_surf;
		f_width=t_surf.Width();
		f_height=t_surf.Height();
		return this;
	}
	public int m_Width(){
		return f_width;
	}
	public int m_Height(){
		return f_height;
	}
	public int m_SetHandle(float t_tx,float t_ty){
		f_tx=t_tx;
		f_ty=t_ty;
		return 0;
	}
}
