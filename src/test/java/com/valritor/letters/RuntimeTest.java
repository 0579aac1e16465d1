/*
 * Checks runtime helpers with no scene running: JSON reading and writing, Base64 and the XOR
 * cipher, and the list classes' range and concurrent-change errors. bbInit runs before each test;
 * fails asserts that a call throws a RuntimeException whose message contains the given text.
 */
package com.valritor.letters;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.function.Consumer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class RuntimeTest extends GameTest {
	@BeforeEach
	void init() {
		bb_.bbInit();
	}

	static bb_jsondata_JSONDataItem read(String s) {
		return bb_jsondata_JSONData.g_ReadJSON(s);
	}

	static void fails(String msg, Executable x) {
		String m = assertThrows(RuntimeException.class, x).getMessage();
		assertTrue(m.contains(msg), m);
	}

	@Test
	void jsonReadWrittenBackAndBadTextGivesMinusOne() {
		bb_jsondata_JSONDataItem o = read(" {\"b\":[1,-2.5e1,true,false,null,{},[]],\"a\":\"q\\\"\\\\\\/\\b\\f\\n\\r\\t\\u00e9\u0436\",\"c\":{\"d\":\"\u00e9t\u00e9\"}}\n");
		// Writing emits the keys as a, b, c although the input gives b first, prints -2.5e1 as
		// -25.0, writes non-ASCII characters as four-digit lowercase hex escapes and drops the
		// escape on the slash.
		String out = "{\"a\":\"q\\\"\\\\/\\b\\f\\n\\r\\t\\u00e9\\u0436\",\"b\":[1,-25.0,true,false,null,{},[]],\"c\":{\"d\":\"\\u00e9t\\u00e9\"}}";
		// Data type 1 marks an object; each text that does not parse, from empty input to a lone
		// minus, yields an item of type -1 instead of throwing.
		assertEquals(1, o.f_dataType);
		assertEquals("q\"\\/\b\f\n\r\t\u00e9\u0436", ((bb_jsondata_JSONObject) o).m_GetItem2("a", ""));
		assertEquals(out, o.m_ToJSONString());
		assertEquals(out, read(out).m_ToJSONString());
		for (String bad : new String[] {"", "{", "[1,]", "{\"a\":1,}", "{\"a\" 1}", "{1:2}", "tru", "\"abc", "\"\\x\"", "\"a\nb\"", "1 2", "01", "-"}) {
			assertEquals(-1, read(bad).f_dataType, bad);
		}
	}

	@Test
	void base64AndXorGiveBackWhatTheyEncode() {
		for (String s : new String[] {"", "M", "Ma", "Man", "\u00e9t\u00e9 \u0436\u0443\u043a"}) {
			// toChars gives UTF-16 units, so matching Java's encoder on UTF-8 bytes shows that the
			// engine's Base64 encodes each char as UTF-8; decode restores the string, and "M",
			// "Ma" and "Man" cover each padding case.
			String b = bb_encoders_Base64.g_encode(bb_std_lang.toChars(s));
			assertEquals(Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)), b);
			assertEquals(s, bb_std_lang.fromChars(bb_encoders_Base64.g_decode(b)));
		}
		String k = bb_encoders_XORCipher.g_keyq, s = k + "\u0436z";
		// The text starts with the key itself, so its first code is 0; the code right after the
		// key is the next char XORed with the key's first char, so the key repeats from its start.
		int[] x = bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(s));
		assertEquals(0, x[0]);
		assertEquals('\u0436' ^ k.charAt(0), x[k.length()]);
		// Decoding after a Base64 round trip of the cipher codes gives back the original text.
		assertEquals(s, bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(bb_encoders_Base64.g_encode(x)))));
	}

	@Test
	void listsFailOutOfRangeAndOnChangeDuringWalk() {
		bb_collections_IntArrayList ints = new bb_collections_IntArrayList().g_new();
		for (int i = 0; i < 12; i++) {
			ints.m_AddInt(i * 7);
		}
		// Range checking is switched on only after filling; the message gives the index and, for
		// an index past the end, the valid range.
		ints.f_rangeChecking = true;
		assertEquals(77, ints.m_GetInt(11));
		fails("IList.RangeCheck: Index out of bounds: 12 is not 0<=index<12", () -> ints.m_GetInt(12));
		fails("IList.RangeCheck: Index out of bounds: -1", () -> ints.m_GetInt(-1));
		bb_collections_StringArrayList strs = new bb_collections_StringArrayList().g_new();
		strs.m_AddString("a");
		strs.f_rangeChecking = true;
		assertEquals("a", strs.m_GetString(0));
		// RemoveAt hands back the removed entry; the now empty list rejects index 0.
		assertEquals("a", strs.m_RemoveAt(0).f_value);
		fails("IList.RangeCheck: Index out of bounds: 0 is not 0<=index<0", () -> strs.m_GetString(0));
		// Each change (adding a child, removing the second, or clearing all), made after the
		// enumerator has handed out the first child, makes its next HasNext throw.
		for (Consumer<bb_node2d_Node2d> change : List.<Consumer<bb_node2d_Node2d>>of(p -> p.m_addChild(new bb_node2d_Node2d().g_new()),
				p -> p.m_removeChild(p.f_children.m_Get(1)), p -> p.m_removeAllChildren())) {
			bb_node2d_Node2d p = new bb_node2d_Node2d().g_new();
			p.m_addChild(new bb_node2d_Node2d().g_new());
			p.m_addChild(new bb_node2d_Node2d().g_new());
			bb_collections_ListEnumerator e = p.f_children.m_ObjectEnumerator();
			assertSame(p.f_children.m_Get(0), e.m_NextObject());
			change.accept(p);
			fails("ListEnumerator.CheckConcurrency: Concurrent list modification", e::m_HasNext);
		}
	}
}
