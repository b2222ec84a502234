/*
 * Most methods forward to DateUtils. The month methods build a new SimpleDateFormat on each call,
 * so no formatter instance is shared between threads.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month helpers of the BMI history ("yyyy-MM" months; a month's period runs from the Sunday of
 * its first week to its last day) and date texts of the detail screens.
 */
public final class DateUtil {

	private static final String MONTH_FORMAT = "yyyy-MM";
	private static final String PUBLISH_DATE_FORMAT = "yyyy/MM/dd";
	private static final String KANJI_DATE_FORMAT = "yyyy年M月d日";

	private DateUtil() {
	}

	/** The synced server date; null before any sync. */
	public static Calendar today() {
		return DateUtils.syncedCalendar();
	}

	/** The month of the calendar as "yyyy-MM". */
	public static String formatDate(Calendar calendar) {
		return new SimpleDateFormat(MONTH_FORMAT, Locale.JAPAN).format(calendar.getTime());
	}

	/** A "yyyy-MM" month as its first day; null if it cannot be read. */
	public static Calendar parseDate(String month) {
		try {
			// SimpleDateFormat is lenient by default, so "2023-13" rolls over to January 2024
			// instead of failing. Only text it cannot read at all reaches the catch.
			return DateUtils.toCalendar(new SimpleDateFormat(MONTH_FORMAT, Locale.JAPAN).parse(month));
		} catch (java.text.ParseException e) {
			return null;
		}
	}

	/** The Sunday of the week that holds the first day of the month. */
	public static Calendar startOfPeriod(Calendar date) {
		// startOfDay works on a copy, so the caller's calendar is unchanged. For example, April
		// 2023 begins on Saturday 1 April, so its period starts on Sunday 26 March.
		final Calendar first = DateUtils.startOfDay(date);
		first.set(Calendar.DAY_OF_MONTH, 1);
		return DateUtils.startOfWeek(first);
	}

	/** The last day of the month, at midnight. */
	public static Calendar endOfPeriod(Calendar date) {
		final Calendar last = DateUtils.startOfDay(date);
		// The maximum comes from the month of the copy, so any day of February 2024 gives 29
		// February at midnight.
		last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
		return last;
	}

	public static Calendar addDays(Calendar date, int days) {
		return DateUtils.addDays(date, days);
	}

	/** True when date lies in start..end, both days included. */
	public static boolean isBetween(Calendar date, Calendar start, Calendar end) {
		// Forwards to isInPeriod, so a null start gives false and a null end leaves the period
		// open.
		return DateUtils.isInPeriod(date, start, end);
	}

	public static String toDisplayString(Calendar date) {
		return DateUtils.formatDisplayDate(date.getTime());
	}

	public static Date parse(String text) {
		return DateUtils.parseDate(text);
	}

	public static Date toDate(String text) {
		return DateUtils.parseDate(text);
	}

	public static String formatPublishDate(Date date) {
		return new SimpleDateFormat(PUBLISH_DATE_FORMAT, Locale.JAPAN).format(date);
	}

	public static String formatDisplayDate(Date date) {
		return new SimpleDateFormat(KANJI_DATE_FORMAT, Locale.JAPAN).format(date);
	}
}
