/*
 * A point with float coordinates, which g_new resets to the origin.
 */
package com.valritor.letters;

class bb_drawingpoint_DrawingPoint{
	float f_x;
	float f_y;
	
	public bb_drawingpoint_DrawingPoint g_new(){
		this.f_x=0.0f;
		this.f_y=0.0f;
		return this;
	}
	public bb_drawingpoint_DrawingPoint(){
	}
}
