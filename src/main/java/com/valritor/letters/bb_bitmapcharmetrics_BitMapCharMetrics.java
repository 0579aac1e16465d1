/*
 * Stores one glyph's drawing offset, drawing size and width; each field starts as a fresh
 * DrawingPoint or as 0.
 */
package com.valritor.letters;

class bb_bitmapcharmetrics_BitMapCharMetrics {
	bb_drawingpoint_DrawingPoint f_drawingOffset = new bb_drawingpoint_DrawingPoint().g_new();
	bb_drawingpoint_DrawingPoint f_drawingSize = new bb_drawingpoint_DrawingPoint().g_new();
	float f_drawingWidth = 0.0f;

	public bb_bitmapcharmetrics_BitMapCharMetrics g_new() {
		return this;
	}
}
