/*
 * Parses JSON text by recursive descent over the tokeniser's tokens: g_GetJSONDataItem picks a
 * reader by token type, objects and arrays call it again for each member, and an unexpected token
 * makes a reader return null up the chain. The static flags and g_tabCount are shared with every
 * item's m_ToJSONString, which raise and lower g_tabCount around their members.
 */
package com.valritor.letters;

// Reads JSON text into values; holds the writer's settings.
class bb_jsondata_JSONData{
	static boolean g_humanReadable;
	static int g_tabCount;
	static boolean g_escapeUnicode;
	
	// The value the whole text holds, or an item with f_dataType -1 when the text is not one JSON value.
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_jsonString){
		bb_tokeniser_JSONTokeniser t_tokeniser=new bb_tokeniser_JSONTokeniser().g_new(t_jsonString==null ? "" : t_jsonString);
		bb_jsondata_JSONDataItem t_item=g_GetJSONDataItem(t_tokeniser,t_tokeniser.m_NextToken());
		// Any token left after the value, such as a second value, rejects the whole text.
		if(t_item==null || t_tokeniser.m_NextToken().f_tokenType!=12){
			return new bb_jsondata_JSONNonData().g_new();
		}
		return t_item;
	}
	// Reads the value that begins with t_token; null on bad text.
	public static bb_jsondata_JSONDataItem g_GetJSONDataItem(bb_tokeniser_JSONTokeniser t_tokeniser,bb_tokeniser_JSONToken t_token){
		switch(t_token.f_tokenType){
		case 1:
			return g_GetJSONObject(t_tokeniser);
		case 5:
			return g_GetJSONArray(t_tokeniser);
		case 3:
			return new bb_jsondata_JSONString().g_new((String)t_token.f_value);
		case 7:
			return new bb_jsondata_JSONFloat().g_new((Float)t_token.f_value);
		case 8:
			return new bb_jsondata_JSONInteger().g_new((Integer)t_token.f_value);
		case 9:
		case 10:
			return new bb_jsondata_JSONBool().g_new(t_token.f_tokenType==9);
		case 11:
			return new bb_jsondata_JSONNull().g_new();
		}
		return null;
	}
	// After "{".
	public static bb_jsondata_JSONObject g_GetJSONObject(bb_tokeniser_JSONTokeniser t_tokeniser){
		bb_jsondata_JSONObject t_object=new bb_jsondata_JSONObject().g_new();
		bb_tokeniser_JSONToken t_token=t_tokeniser.m_NextToken();
		// An empty object ends at once; otherwise each member must be a string key, the colon
		// token, a value, then a comma or the closing brace.
		if(t_token.f_tokenType==2){
			return t_object;
		}
		while(t_token.f_tokenType==3){
			String t_name=(String)t_token.f_value;
			if(t_tokeniser.m_NextToken().f_tokenType!=4){
				return null;
			}
			bb_jsondata_JSONDataItem t_item=g_GetJSONDataItem(t_tokeniser,t_tokeniser.m_NextToken());
			if(t_item==null){
				return null;
			}
			t_object.m_AddItem(t_name,t_item);
			t_token=t_tokeniser.m_NextToken();
			if(t_token.f_tokenType==2){
				return t_object;
			}
			if(t_token.f_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.m_NextToken();
		}
		// Reached when a key is not a string, so a trailing comma, as in {"a":1,}, gives null.
		return null;
	}
	// After "[".
	public static bb_jsondata_JSONArray g_GetJSONArray(bb_tokeniser_JSONTokeniser t_tokeniser){
		bb_jsondata_JSONArray t_array=new bb_jsondata_JSONArray().g_new();
		bb_tokeniser_JSONToken t_token=t_tokeniser.m_NextToken();
		if(t_token.f_tokenType==6){
			return t_array;
		}
		while(true){
			// After a comma the next token is read as a value, so [1,] fails here on the closing
			// bracket.
			bb_jsondata_JSONDataItem t_item=g_GetJSONDataItem(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_array.m_AddItem(t_item);
			t_token=t_tokeniser.m_NextToken();
			if(t_token.f_tokenType==6){
				return t_array;
			}
			if(t_token.f_tokenType!=0){
				return null;
			}
			t_token=t_tokeniser.m_NextToken();
		}
	}
	// A line break and g_tabCount tabs when writing human-readable text, else nothing.
	public static String g_NewLine(){
		// A negative tab count writes no tabs.
		return g_humanReadable ? "\n"+"\t".repeat(Math.max(0,g_tabCount)) : "";
	}
	// The string as a quoted JSON string; with g_escapeUnicode, codes above 126 become \\uXXXX.
	public static String g_EscapeJSON(String t_str){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			char t_c=t_str.charAt(t_i);
			// The seven listed characters take a two-character escape whose letter sits at the
			// same index, so a tab becomes backslash t.
			int t_esc="\"\\\b\f\n\r\t".indexOf(t_c);
			if(t_esc>=0){
				t_sb.append('\\').append("\"\\bfnrt".charAt(t_esc));
			}else if(t_c<32 || t_c>126 && g_escapeUnicode){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
