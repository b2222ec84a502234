/*
 * Forwards each call straight to android.util.Log. The d, debug and log forms write at debug
 * level, info at info level, warn at warning level, and e, error, logError and logException at
 * error level. The three-argument forms pass the Throwable on, so Log appends its stack trace.
 * Nothing is filtered or formatted here, so every message reaches Log in every build.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.util.Log;

/**
 * Static logging helpers over android.util.Log; every method takes a tag and a message.
 */
public final class Logger {

	private Logger() {
	}

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void debug(String tag, String message, Throwable t) {
		Log.d(tag, message, t);
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	public static void log(String tag, String message, Throwable t) {
		Log.d(tag, message, t);
	}

	public static void info(String tag, String message) {
		Log.i(tag, message);
	}

	public static void warn(String tag, String message) {
		Log.w(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}

	public static void error(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}

	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}

	public static void logError(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}

	public static void logException(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}
}
