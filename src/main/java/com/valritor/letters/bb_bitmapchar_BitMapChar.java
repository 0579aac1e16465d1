/*
 * Holds one glyph's packed placement, its drawing metrics and an image loaded on demand.
 * m_LoadCharImage loads the image named by f_imageResourceName and then moves that name into
 * f_imageResourceNameBackup.
 */
package com.valritor.letters;

class bb_bitmapchar_BitMapChar {
	int f_packedFontIndex = 0;
	bb_drawingpoint_DrawingPoint f_packedPosition = new bb_drawingpoint_DrawingPoint().g_new();
	bb_drawingpoint_DrawingPoint f_packedSize = new bb_drawingpoint_DrawingPoint().g_new();
	bb_bitmapcharmetrics_BitMapCharMetrics f_drawingMetrics = new bb_bitmapcharmetrics_BitMapCharMetrics().g_new();
	bb_graphics_Image f_image = null;
	String f_imageResourceName = "";
	String f_imageResourceNameBackup = "";

	public bb_bitmapchar_BitMapChar g_new() {
		return this;
	}

	public int m_SetImageResourceName(String t_value) {
		f_imageResourceName = t_value;
		return 0;
	}

	public boolean m_CharImageLoaded() {
		// An empty name counts as loaded. That stops a glyph with no resource from loading, and it
		// also keeps this check true once loading has cleared the name.
		return f_image != null || f_imageResourceName.compareTo("") == 0;
	}

	public int m_LoadCharImage() {
		if (!m_CharImageLoaded()) {
			f_image = bb_graphics.bb_graphics_LoadImage(f_imageResourceName, 1, bb_graphics_Image.g_DefaultFlags);
			// The handle is the negated drawing offset, so offset (3, -5) gives handle (-3, 5).
			// The metrics must therefore be filled in before this runs.
			f_image.m_SetHandle(-f_drawingMetrics.f_drawingOffset.f_x, -f_drawingMetrics.f_drawingOffset.f_y);
			f_imageResourceNameBackup = f_imageResourceName;
			f_imageResourceName = "";
		}
		return 0;
	}
}
