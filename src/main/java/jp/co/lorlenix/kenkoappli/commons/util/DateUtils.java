/*
 * All formatting and parsing goes through the private format and parse helpers, which build a
 * fresh Locale.JAPAN SimpleDateFormat each time. Conversion to Calendar uses the default time
 * zone, and week arithmetic always anchors on Sunday at midnight. Many public methods are other
 * names that forward to one implementation, so changing that implementation changes all of its
 * names. Methods that return a Calendar work on a copy of their input, except truncateTime,
 * clearTime, normalize, setEndOfDay and setCacheExpiry, which change the calendar passed in.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the app: the API and storage form is "yyyy-MM-dd", weeks start on Sunday and
 * "now" is the server date held by SyncDateHolder when one was synced, else the device clock.
 */
public final class DateUtils {

	/** API and storage date form. */
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	/** API date-time form. */
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** Date form shown on screen. */
	public static final String DISPLAY_DATE_FORMAT = "yyyy/MM/dd";
	/** Date-time form shown on screen. */
	public static final String DISPLAY_DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm";
	/** Short date form shown on screen. */
	public static final String SHORT_DATE_FORMAT = "M/d";
	/** Year and month form of the lottery months. */
	public static final String YEAR_MONTH_FORMAT = "yyyy-MM";
	/** Time stamp form, e.g. for file names. */
	public static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmss";
	/** Separator of a period label. */
	private static final String PERIOD_SEPARATOR = "\u301c";
	/** Day of the month on which the monthly points are closed. */
	public static final int CLOSING_DAY = 10;
	/** Hours an organization top cache stays valid. */
	public static final int CACHE_EXPIRY_HOURS = 24;

	private DateUtils() {
	}

	private static String format(Date date, String pattern) {
		// Builds a new formatter on each call because one SimpleDateFormat must not be used by two
		// threads at once.
		return new SimpleDateFormat(pattern, Locale.JAPAN).format(date);
	}

	private static Date parse(String text, String pattern) {
		// Null or empty text gives null rather than an exception, and so does unreadable text
		// below.
		if (text == null || text.isEmpty()) {
			return null;
		}
		try {
			// parse reads from the start of the text and may ignore what follows, and the format
			// is lenient. So "2023-04-05 10:00" parses as a date, and "2023-02-30" becomes 2
			// March.
			return new SimpleDateFormat(pattern, Locale.JAPAN).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	// ---- now

	/** The server date of the last sync, or the device clock before any sync. */
	public static Date currentDate() {
		final Date synced = getCurrentDate();
		// Never returns null: before any sync this is the device clock, while getCurrentDate and
		// syncedCalendar stay null.
		return synced != null ? synced : new Date();
	}

	/** The server date of the last sync; null before any sync. */
	public static Date getCurrentDate() {
		return SyncDateHolder.getInstance().getDate();
	}

	/**
	 * Never returns null because it builds on currentDate. newCalendar, getCurrentCalendar,
	 * currentCalendar and now all forward here.
	 */
	public static Calendar getCalendar() {
		return toCalendar(currentDate());
	}

	public static Calendar newCalendar() {
		return getCalendar();
	}

	public static Calendar getCurrentCalendar() {
		return getCalendar();
	}

	public static Calendar currentCalendar() {
		return getCalendar();
	}

	public static Calendar now() {
		return getCalendar();
	}

	/** The server date of the last sync; null before any sync. */
	public static Calendar syncedCalendar() {
		// Returns null before any sync because toCalendar passes null through. today() returns the
		// same thing.
		return toCalendar(getCurrentDate());
	}

	public static Calendar today() {
		return syncedCalendar();
	}

	// ---- conversion

	public static Calendar toCalendar(Date date) {
		if (date == null) {
			return null;
		}
		// Calendar.getInstance uses the default time zone and locale, so day boundaries follow the
		// device setting.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	public static Calendar toCalendar(String text) {
		return toCalendar(parseDate(text));
	}

	public static Calendar toCalendar(long millis) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return calendar;
	}

	public static Calendar copy(Calendar calendar) {
		// clone gives an independent calendar, so changes to the copy leave the caller's calendar
		// untouched.
		return calendar == null ? null : (Calendar) calendar.clone();
	}

	public static Calendar cloneCalendar(Calendar calendar) {
		return copy(calendar);
	}

	/** Parses a date-time, or else a date alone. */
	public static Date toDate(String text) {
		// The date-time pattern is tried first because the date pattern would also accept
		// "2023-04-05 10:00:00" and drop the time. "2023-04-05" fails the date-time pattern and
		// falls through to the date pattern.
		final Date dateTime = parse(text, DATE_TIME_FORMAT);
		return dateTime != null ? dateTime : parseDate(text);
	}

	// ---- parse

	public static Date parseDate(String text) {
		return parse(text, DATE_FORMAT);
	}

	public static Date parse(String text) {
		return parseDate(text);
	}

	public static Date parseDateTime(String text) {
		return parse(text, DATE_TIME_FORMAT);
	}

	public static Calendar parseCalendar(String text) {
		return toCalendar(parseDate(text));
	}

	// ---- format

	public static String formatDate(Date date) {
		// formatDate, format, formatCalendar, toDateString and formatTargetDate all produce
		// yyyy-MM-dd. The date must not be null.
		return format(date, DATE_FORMAT);
	}

	public static String formatDate(Calendar calendar) {
		return formatDate(calendar.getTime());
	}

	public static String format(Date date) {
		return formatDate(date);
	}

	public static String format(Calendar calendar) {
		return formatDate(calendar);
	}

	public static String formatCalendar(Calendar calendar) {
		return formatDate(calendar);
	}

	public static String toDateString(Date date) {
		return formatDate(date);
	}

	public static String toDateString(Calendar calendar) {
		return formatDate(calendar);
	}

	public static String formatDateTime(Date date) {
		return format(date, DATE_TIME_FORMAT);
	}

	public static String toDateTimeString(Date date) {
		return formatDateTime(date);
	}

	public static String toDateTimeString(Calendar calendar) {
		return formatDateTime(calendar.getTime());
	}

	public static String formatTimestamp(Date date) {
		return format(date, TIMESTAMP_FORMAT);
	}

	public static String formatTimestamp(Calendar calendar) {
		return formatTimestamp(calendar.getTime());
	}

	public static String formatDisplayDate(Date date) {
		return format(date, DISPLAY_DATE_FORMAT);
	}

	public static String formatDateShort(Calendar calendar) {
		return format(calendar.getTime(), SHORT_DATE_FORMAT);
	}

	public static String formatShortDate(Calendar calendar) {
		return formatDateShort(calendar);
	}

	public static String formatDurationDate(Calendar calendar) {
		return formatDateShort(calendar);
	}

	public static String formatYearMonth(Date date) {
		return format(date, YEAR_MONTH_FORMAT);
	}

	/** Day of the week as its short Japanese name, e.g. "月". */
	public static String formatWeekDay(Date date) {
		return format(date, "E");
	}

	public static String getDayOfWeekLabel(Calendar calendar) {
		return formatWeekDay(calendar.getTime());
	}

	public static String formatTargetDate(Date date) {
		return formatDate(date);
	}

	/** The week (Sunday to Saturday) containing the date, e.g. "4/2〜4/8". */
	public static String formatWeekDuration(Calendar calendar) {
		// Both ends come from the same input, so any day from 4/2 to 4/8 gives the same label.
		return formatDateShort(startOfWeek(calendar)) + PERIOD_SEPARATOR + formatDateShort(endOfWeek(calendar));
	}

	/** The week (Sunday to Saturday) containing the date, e.g. "2023/04/02〜2023/04/08". */
	public static String formatWeeklyPeriod(Calendar calendar) {
		return formatDisplayDate(startOfWeek(calendar).getTime()) + PERIOD_SEPARATOR + formatDisplayDate(endOfWeek(calendar).getTime());
	}

	/** The calendar month containing the date, e.g. "2023/03/01〜2023/03/31". */
	public static String formatMonthlyPeriod(Calendar calendar) {
		// The month bounds come from DateRangeUtils, which works on the Date of the calendar.
		return formatDisplayDate(DateRangeUtils.getStartOfMonth(calendar.getTime())) + PERIOD_SEPARATOR
				+ formatDisplayDate(DateRangeUtils.getEndOfMonth(calendar.getTime()));
	}

	// ---- time of day

	/** Clears the time of day in place and returns the same calendar. */
	public static Calendar truncateTime(Calendar calendar) {
		// Changes the argument itself. Use startOfDay when the caller's calendar must keep its
		// time of day.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}

	public static void clearTime(Calendar calendar) {
		truncateTime(calendar);
	}

	public static void normalize(Calendar calendar) {
		truncateTime(calendar);
	}

	/** A copy at midnight of the same day; null for null. */
	public static Calendar startOfDay(Calendar calendar) {
		final Calendar copy = copy(calendar);
		// A null input returns null before reaching truncateTime, which would otherwise fail on
		// it.
		return copy == null ? null : truncateTime(copy);
	}

	public static Date startOfDay(Date date) {
		return truncate(date);
	}

	/** A new date at midnight of the same day. */
	public static Date truncate(Date date) {
		// The date must not be null, because toCalendar returns null for it and truncateTime then
		// throws.
		return truncateTime(toCalendar(date)).getTime();
	}

	public static Date trimTime(Date date) {
		return truncate(date);
	}

	/** Moves the calendar in place to the last millisecond of its day. */
	public static void setEndOfDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		// With 999 ms the calendar sits at the very last instant of its day, so no time on that
		// day is after it.
		calendar.set(Calendar.MILLISECOND, 999);
	}

	/** Moves the calendar in place to the end of the cache lifetime that starts at it. */
	public static void setCacheExpiry(Calendar calendar) {
		// Adds 24 elapsed hours rather than one calendar day, so in a time zone with daylight
		// saving the wall-clock time can shift by an hour.
		calendar.add(Calendar.HOUR_OF_DAY, CACHE_EXPIRY_HOURS);
	}

	// ---- arithmetic

	public static Date addDays(Date date, int days) {
		// Adds calendar days rather than 24-hour blocks, so the time of day stays the same across
		// a daylight saving change. A null date fails here.
		final Calendar calendar = toCalendar(date);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTime();
	}

	public static Date addDays(String date, int days) {
		// The text must be a readable yyyy-MM-dd date, because otherwise parseDate gives null and
		// the Date overload cannot take null.
		return addDays(parseDate(date), days);
	}

	public static Calendar addDays(Calendar calendar, int days) {
		final Calendar result = copy(calendar);
		result.add(Calendar.DAY_OF_MONTH, days);
		return result;
	}

	public static Date addMonths(Date date, int months) {
		final Calendar calendar = toCalendar(date);
		// Calendar.add clamps the day, so 2023-03-31 minus one month is 2023-02-28.
		calendar.add(Calendar.MONTH, months);
		return calendar.getTime();
	}

	public static Calendar addMonths(Calendar calendar, int months) {
		final Calendar result = copy(calendar);
		result.add(Calendar.MONTH, months);
		return result;
	}

	// ---- weeks (Sunday to Saturday)

	/** A copy at midnight of the Sunday that starts the week of the date. */
	public static Calendar startOfWeek(Calendar calendar) {
		final Calendar result = startOfDay(calendar);
		// DAY_OF_WEEK counts Sunday as 1, so a Wednesday (4) moves back 3 days and a Sunday stays
		// where it is.
		result.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - result.get(Calendar.DAY_OF_WEEK));
		return result;
	}

	public static Date startOfWeek(Date date) {
		return startOfWeek(toCalendar(date)).getTime();
	}

	/** A copy at midnight of the Saturday that ends the week of the date. */
	public static Calendar endOfWeek(Calendar calendar) {
		final Calendar result = startOfWeek(calendar);
		// Saturday is always six days after that Sunday. The result is at midnight, not at the end
		// of the day.
		result.add(Calendar.DAY_OF_MONTH, 6);
		return result;
	}

	/**
	 * getFirstDayOfWeek, getLastDayOfWeek, getStartOfWeek, getEndOfWeek and getWeekStartCalendar
	 * all forward to the same Sunday and Saturday computation.
	 */
	public static Calendar getFirstDayOfWeek(Calendar calendar) {
		return startOfWeek(calendar);
	}

	public static Calendar getLastDayOfWeek(Calendar calendar) {
		return endOfWeek(calendar);
	}

	public static Date getStartOfWeek(Date date) {
		return startOfWeek(date);
	}

	public static Date getEndOfWeek(Date date) {
		return endOfWeek(toCalendar(date)).getTime();
	}

	public static Calendar getWeekStartCalendar(Date date) {
		return startOfWeek(toCalendar(date));
	}

	/** A copy at midnight of the Sunday that starts the week of the date (Sunday to Saturday). */
	public static Calendar toWeekStart(Calendar calendar) {
		final Calendar result = startOfDay(calendar);
		// (DAY_OF_WEEK + 6) % 7 is the number of days since Sunday: Sunday (1) gives 0, Wednesday
		// (4) gives 3 and Saturday (7) gives 6. It therefore lands on the same day as startOfWeek.
		final int offset = (result.get(Calendar.DAY_OF_WEEK) + 6) % 7;
		result.add(Calendar.DAY_OF_MONTH, -offset);
		return result;
	}

	/** Number of weeks (Sunday to Saturday) that the period from..to touches. */
	public static int countWeeks(Date from, Date to) {
		// For example, Wednesday 2023-04-05 to Monday 2023-04-10 have Sundays 7 days apart, so 7 /
		// 7 + 1 = 2 weeks. Two days in the same week give 1.
		return daysBetween(startOfWeek(from), startOfWeek(to)) / 7 + 1;
	}

	public static int countWeeks(String from, String to) {
		return countWeeks(parseDate(from), parseDate(to));
	}

	// ---- comparison

	/** Whole days from from to to, by calendar day; negative when to is earlier. */
	public static int daysBetween(Date from, Date to) {
		final long diff = truncate(to).getTime() - truncate(from).getTime();
		// Both ends are at midnight, but across a daylight saving change the gap is 23 or 25
		// hours. Rounding turns that into whole days.
		return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
	}

	public static int daysBetween(Calendar from, Calendar to) {
		return daysBetween(from.getTime(), to.getTime());
	}

	public static int getDaysBetween(Date from, Date to) {
		return daysBetween(from, to);
	}

	public static boolean isSameDay(Date a, Date b) {
		// Compares yyyy-MM-dd texts, so the time of day is ignored. A null on either side gives
		// false.
		return a != null && b != null && formatDate(a).equals(formatDate(b));
	}

	public static boolean isSameDay(Calendar a, Calendar b) {
		return a != null && b != null && isSameDay(a.getTime(), b.getTime());
	}

	/** The date against a "yyyy-MM-dd" text. */
	public static boolean isSameDay(Date a, String b) {
		return isSameDay(a, parseDate(b));
	}

	public static boolean isSameDate(Calendar a, Calendar b) {
		return isSameDay(a, b);
	}

	/** True when both dates are in the same month of the same year. */
	public static boolean isSameMonth(Calendar a, Calendar b) {
		// Both calendars must be non-null. The year check keeps April 2023 apart from April 2024.
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
	}

	public static boolean isToday(Date date) {
		// Today is the synced date when there is one, and otherwise the device clock.
		return isSameDay(date, currentDate());
	}

	public static boolean isToday(Calendar calendar) {
		return calendar != null && isToday(calendar.getTime());
	}

	public static boolean isToday(long millis) {
		return isToday(new Date(millis));
	}

	public static boolean isToday(String text) {
		// Unreadable text parses to null and so gives false.
		return isToday(parseDate(text));
	}

	/** The highlighted day of a step graph: today. */
	public static boolean isSpecialDay(Calendar calendar) {
		return isToday(calendar);
	}

	/** True when date lies in start..end, both days included. */
	public static boolean isBetween(Date date, Date start, Date end) {
		final Date day = truncate(date);
		// Both ends count, so a date on start or on end is inside. All three dates must be
		// non-null.
		return !day.before(truncate(start)) && !day.after(truncate(end));
	}

	/** Like isBetween; a null end leaves the period open. */
	public static boolean isInPeriod(Calendar date, Calendar start, Calendar end) {
		if (start == null) {
			return false;
		}
		final Calendar day = startOfDay(date);
		// All comparisons are made at midnight, so 23:00 on the end day is still inside.
		return !day.before(startOfDay(start)) && (end == null || !day.after(startOfDay(end)));
	}

	/** True while today is not after the day of the validity limit. */
	public static boolean isWithinValidity(long limitMillis) {
		// Compared by day: this stays true on the limit day itself and is false from the next day.
		return !truncate(currentDate()).after(truncate(new Date(limitMillis)));
	}

	public static boolean isBeforeExpiry(Calendar expiry) {
		// Unlike the day-based checks, this compares exact instants. A null expiry counts as
		// expired, and isPast gives the opposite answer for every input, including null.
		return expiry != null && currentDate().before(expiry.getTime());
	}

	public static boolean isPast(Calendar expiry) {
		return expiry == null || !currentDate().before(expiry.getTime());
	}

	/** Days from the day of the month of now to the closing day; 0 or less once closed. */
	public static int compareClosingDay(Calendar now) {
		// For example, the 7th gives 3, the 10th gives 0 and the 15th gives -5.
		return CLOSING_DAY - now.get(Calendar.DAY_OF_MONTH);
	}

	// ---- age

	public static int calculateAge(Date birthDate) {
		final Calendar birth = toCalendar(birthDate);
		final Calendar today = getCalendar();
		int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		// Month times 100 plus day orders dates within a year; with MONTH zero-based, 20 May is
		// 420. For someone born 1990-05-20, on 2023-05-19 the year gap of 33 drops to 32 because
		// 419 < 420, and on the birthday it stays 33. The birth date must not be null.
		final int todayMonthDay = today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH);
		if (todayMonthDay < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
			age--;
		}
		return age;
	}

	public static int getAge(Date birthDate) {
		return calculateAge(birthDate);
	}
}
