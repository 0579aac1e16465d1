package com.valritor.letters;

/**
 * Drawing on the graphics device, in screen pixels. Colour (0..255) and alpha (0..1) tint what is
 * drawn; each render starts in white at full alpha.
 */
class bb_graphics{
	static gxtkGraphics bb_graphics_device;
	static bb_graphics_GraphicsContext bb_graphics_context;
	static gxtkGraphics bb_graphics_renderDevice;
	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_device.Width();
	}
	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.Height();
	}
	/**
	 * The frame count and flags serve the engine's animation strips; every caller loads one
	 * frame. Null when the file is missing.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=bb_graphics_device.LoadSurface(bb_data.bb_data_FixDataPath(t_path));
		if(t_surf!=null){
			return (new bb_graphics_Image()).g_new().m_Init(t_surf);
		}
		return null;
	}
	public static int bb_graphics_BeginRender(){
		bb_graphics_renderDevice=bb_graphics_device;
		bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_graphics_SetAlpha(1.0f);
		return 0;
	}
	public static int bb_graphics_EndRender(){
		bb_graphics_renderDevice=null;
		return 0;
	}
	public static int bb_graphics_Cls(float t_r,float t_g,float t_b){
		bb_graphics_device.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_device.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int bb_graphics_SetAlpha(float t_alpha){
		bb_graphics_device.SetAlpha(t_alpha);
		return 0;
	}
	/**
	 * Draws that part of the image stretched to t_w x t_h, its top-left corner at t_x,t_y.
	 */
	public static int bb_graphics_DrawImageRect2(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_w,float t_h){
		bb_graphics_device.DrawSurface(t_image.f_surface,t_srcX,t_srcY,t_srcWidth,t_srcHeight,t_x,t_y,t_w,t_h,0.0f);
		return 0;
	}
	/**
	 * The whole image stretched to t_w x t_h, its top-left corner at t_x,t_y.
	 */
	public static int bb_graphics_DrawImage3(bb_graphics_Image t_image,float t_x,float t_y,float t_w,float t_h){
		return bb_graphics_DrawImageRect2(t_image,t_x,t_y,0,0,t_image.f_width,t_image.f_height,t_w,t_h);
	}
	/**
	 * The whole image stretched to t_w x t_h, centred at t_x,t_y and turned t_rotation degrees
	 * counter-clockwise.
	 */
	public static int bb_graphics_DrawImage4(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_w,float t_h){
		bb_graphics_device.DrawSurface(t_image.f_surface,0,0,t_image.f_width,t_image.f_height,t_x-t_w*0.5f,t_y-t_h*0.5f,t_w,t_h,t_rotation);
		return 0;
	}
}
