package com.valritor.letters;

/**
 * The current drawing colour (0..255 each) and alpha (0..1).
 */
class bb_graphics_GraphicsContext{
	float f_color_r=0.0f;
	float f_color_g=0.0f;
	float f_color_b=0.0f;
	float f_alpha=0.0f;
	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
}
