/*
 * Rewrites a string one character pair at a time through a fixed table of source and target chars;
 * a null text throws NullPointerException.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * Maps the characters that Windows writes differently from JIS (MS932 forms) to the forms that
 * the Shift_JIS charset can encode, so text saved as Shift_JIS keeps them.
 */
public final class TextConverter {

	private static final char[][] MS932_TO_JIS = {
			{'\uFF5E', '\u301C'}, // FULLWIDTH TILDE -> WAVE DASH
			{'\u2225', '\u2016'}, // PARALLEL TO -> DOUBLE VERTICAL LINE
			{'\uFF0D', '\u2212'}, // FULLWIDTH HYPHEN-MINUS -> MINUS SIGN
			{'\uFFE0', '\u00A2'}, // FULLWIDTH CENT SIGN -> CENT SIGN
			{'\uFFE1', '\u00A3'}, // FULLWIDTH POUND SIGN -> POUND SIGN
			{'\uFFE2', '\u00AC'}, // FULLWIDTH NOT SIGN -> NOT SIGN
	};

	private TextConverter() {
	}

	public static String convert(String text) {
		String result = text;
		for (char[] pair : MS932_TO_JIS) {
			// Each pass builds a new string; no target char is also a source, so the order of the
			// pairs does not change the result.
			result = result.replace(pair[0], pair[1]);
		}
		return result;
	}
}
