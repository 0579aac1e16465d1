package com.valritor.letters;

/**
 * A packed bitmap font read from a text file: a header line "height page..." (page images beside
 * the file), then one line per glyph: "code page px py pw ph ox oy dw dh advance", where code is
 * the Unicode value, (px,py,pw,ph) the glyph's rect on the page, (ox,oy) its drawing offset from
 * the pen and line top, (dw,dh) its drawing size and advance the pen step.
 */
class bb_bitmapfont_BitmapFont{
	int f_height=0;
	bb_graphics_Image[] f_pages=new bb_graphics_Image[0];
	bb_bitmapchar_BitMapChar[] f_chars=new bb_bitmapchar_BitMapChar[0];
	bb_drawingpoint_DrawingPoint f_kerning=new bb_drawingpoint_DrawingPoint().g_new();
	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_tagged){
		String t_text=bb_app.bb_app_LoadString(t_path);
		if(t_text==null || t_text.length()==0){
			bb_std_lang.error("Font not found: "+t_path);
		}
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		String t_dir=t_path.substring(0,t_path.lastIndexOf("/")+1);
		String[] t_lines=t_text.replace("\r","").split("\n");
		String[] t_head=t_lines[0].trim().split(" +");
		t_font.f_height=Integer.parseInt(t_head[0]);
		t_font.f_pages=new bb_graphics_Image[t_head.length-1];
		for(int t_i=1;t_i<t_head.length;t_i=t_i+1){
			t_font.f_pages[t_i-1]=bb_graphics.bb_graphics_LoadImage(t_dir+t_head[t_i],1,bb_graphics_Image.g_DefaultFlags);
		}
		for(int t_l=1;t_l<t_lines.length;t_l=t_l+1){
			if(t_lines[t_l].trim().length()==0){
				continue;
			}
			String[] t_f=t_lines[t_l].trim().split(" +");
			int[] t_v=new int[11];
			for(int t_i=0;t_i<11;t_i=t_i+1){
				t_v[t_i]=Integer.parseInt(t_f[t_i]);
			}
			bb_bitmapchar_BitMapChar t_c=new bb_bitmapchar_BitMapChar().g_new();
			t_c.f_packedFontIndex=t_v[1];
			t_c.f_packedPosition.f_x=t_v[2];
			t_c.f_packedPosition.f_y=t_v[3];
			t_c.f_packedSize.f_x=t_v[4];
			t_c.f_packedSize.f_y=t_v[5];
			t_c.f_drawingMetrics.f_drawingOffset.f_x=t_v[6];
			t_c.f_drawingMetrics.f_drawingOffset.f_y=t_v[7];
			t_c.f_drawingMetrics.f_drawingSize.f_x=t_v[8];
			t_c.f_drawingMetrics.f_drawingSize.f_y=t_v[9];
			t_c.f_drawingMetrics.f_drawingWidth=t_v[10];
			if(t_v[0]>=t_font.f_chars.length){
				t_font.f_chars=java.util.Arrays.copyOf(t_font.f_chars,t_v[0]+1);
			}
			t_font.f_chars[t_v[0]]=t_c;
		}
		return t_font;
	}
	/**
	 * x is added between characters, y between lines.
	 */
	public void m_Kerning2(bb_drawingpoint_DrawingPoint t_kerning){
		f_kerning=t_kerning;
	}
	public int m_GetFontHeight(){
		return f_height;
	}
	bb_bitmapchar_BitMapChar m_char(char t_c){
		return t_c<f_chars.length?f_chars[t_c]:null;
	}
	float m_lineWidth(String t_line){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			bb_bitmapchar_BitMapChar t_c=m_char(t_line.charAt(t_i));
			if(t_c!=null){
				t_w=t_w+t_c.f_drawingMetrics.f_drawingWidth+(t_i>0?f_kerning.f_x:0.0f);
			}
		}
		return t_w;
	}
	/**
	 * The widest line's width.
	 */
	public float m_GetTxtWidth(String t_text){
		float t_w=0.0f;
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			t_w=Math.max(t_w,m_lineWidth(t_lines[t_i]));
		}
		return t_w;
	}
	public float m_GetTxtHeight(String t_text){
		int t_n=bb_std_lang.split(t_text,"\n").length;
		return (float)(t_n*f_height)+(float)(t_n-1)*f_kerning.f_y;
	}
	/**
	 * Draws the text with its top-left at (x,y), scaled by (sx,sy), each line centred in the
	 * widest, in the current colour and alpha.
	 */
	public void m_DrawText(String t_text,float t_x,float t_y,float t_sx,float t_sy){
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		float t_w=m_GetTxtWidth(t_text);
		for(int t_l=0;t_l<t_lines.length;t_l=t_l+1){
			String t_line=t_lines[t_l];
			float t_pen=(t_w-m_lineWidth(t_line))*0.5f;
			float t_top=t_y+(float)(t_l)*((float)(f_height)+f_kerning.f_y)*t_sy;
			for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
				bb_bitmapchar_BitMapChar t_c=m_char(t_line.charAt(t_i));
				if(t_c==null){
					continue;
				}
				bb_bitmapcharmetrics_BitMapCharMetrics t_m=t_c.f_drawingMetrics;
				if(t_c.f_packedSize.f_x>0.0f && t_c.f_packedFontIndex<f_pages.length && f_pages[t_c.f_packedFontIndex]!=null){
					bb_graphics.bb_graphics_DrawImageRect2(f_pages[t_c.f_packedFontIndex],t_x+(t_pen+t_m.f_drawingOffset.f_x)*t_sx,t_top+t_m.f_drawingOffset.f_y*t_sy,(int)t_c.f_packedPosition.f_x,(int)t_c.f_packedPosition.f_y,(int)t_c.f_packedSize.f_x,(int)t_c.f_packedSize.f_y,t_m.f_drawingSize.f_x*t_sx,t_m.f_drawingSize.f_y*t_sy);
				}
				t_pen=t_pen+t_m.f_drawingWidth+f_kerning.f_x;
			}
		}
	}
}
