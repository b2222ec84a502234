/*
 * Unifies line breaks to LF; CR LF is replaced first so that it becomes one LF, not two.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 文字列の変換
 */
public final class StringUtils {

	private StringUtils() {
	}

	/** Turns CR LF and lone CR line breaks into LF. */
	public static String normalize(String text) {
		return text.replace("\r\n", "\n").replace('\r', '\n');
	}
}
