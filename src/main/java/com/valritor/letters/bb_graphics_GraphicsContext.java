package com.valritor.letters;

/**
 * The graphics context that bbInit sets up; the device keeps the current colour and alpha.
 */
class bb_graphics_GraphicsContext{
	public bb_graphics_GraphicsContext g_new(){
		return this;
	}
}
