/*
 * Builds the coupon list and lottery date ranges on top of DateUtils, with month bounds for the
 * premium plan and Sunday-to-Saturday weeks for the standard plan. Most methods take a date that
 * must not be null. The lottery checks instead read the synced date themselves and report false
 * until one exists.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Report and lottery periods: the standard plan counts by week (Sunday to Saturday, as in
 * DateUtils) and the premium plan by calendar month. "Today" is the synced server date.
 */
public final class DateRangeUtils {

	/** Last day of the month on which last month's clovers can still be drawn. */
	public static final int CLOVER_LOTTERY_LAST_DAY = DateUtils.CLOSING_DAY;

	private DateRangeUtils() {
	}

	// ---- month (premium)

	public static Date getStartOfMonth(Date date) {
		// Truncating first makes the result midnight of the first day, not the first day at the
		// input's time of day.
		final Calendar calendar = DateUtils.toCalendar(DateUtils.truncate(date));
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}

	/** The last day of the month, at midnight. */
	public static Date getEndOfMonth(Date date) {
		final Calendar calendar = DateUtils.toCalendar(getStartOfMonth(date));
		// getActualMaximum gives the length of the month, for example 29 for February 2024 and 30
		// for April.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return calendar.getTime();
	}

	/** From the start of last month: the coupon list shows last month's clovers as well as this month's. */
	public static Date getStartDate(Date today) {
		// For example, 2023-04-12 gives 2023-03-01, and getEndDate gives 2023-04-30. From 31
		// March, Calendar.add clamps to the end of February, so the start is still 1 February.
		return getStartOfMonth(DateUtils.addMonths(today, -1));
	}

	public static Date getEndDate(Date today) {
		return getEndOfMonth(today);
	}

	/** The premium period of the date: last month up to CLOVER_LOTTERY_LAST_DAY, its own month after it (that many days back). */
	public static Date getPeriodStart(Date date) {
		// Going back CLOVER_LOTTERY_LAST_DAY days picks the month. For example, 2023-04-10 becomes
		// 2023-03-31, so the period is March, while 2023-04-11 becomes 2023-04-01, so the period
		// is April.
		return getStartOfMonth(DateUtils.addDays(date, -CLOVER_LOTTERY_LAST_DAY));
	}

	public static Date getPeriodEnd(Date date) {
		return getEndOfMonth(DateUtils.addDays(date, -CLOVER_LOTTERY_LAST_DAY));
	}

	/** The period the weekly draw takes on the date (its stamps): the week before the date's week. */
	public static Date getPeriodStartDate(Date date) {
		return getStandardStartDate(date);
	}

	public static Date getPeriodEndDate(Date date) {
		// Going back seven days lands in the previous week. For Wednesday 2023-04-12 this gives
		// Saturday 2023-04-08, and getPeriodStartDate gives Sunday 2023-04-02.
		return getStandardPeriodEnd(DateUtils.addDays(date, -7));
	}

	/** The date that stands for the premium period of the date: the first of its month. */
	public static Date toPremiumPeriod(Date date) {
		return getStartOfMonth(date);
	}

	// ---- week (standard)

	/** From the start of last week: the coupon list shows last week's stamps as well as this week's. */
	public static Date getStandardStartDate(Date today) {
		// For example, Wednesday 2023-04-12 goes back to 2023-04-05, whose week starts on Sunday
		// 2023-04-02. getStandardEndDate then gives Saturday 2023-04-15, two weeks in all.
		return DateUtils.getStartOfWeek(DateUtils.addDays(today, -7));
	}

	public static Date getStandardEndDate(Date today) {
		return DateUtils.getEndOfWeek(today);
	}

	public static Date getStandardPeriodStart(Date date) {
		return DateUtils.getStartOfWeek(date);
	}

	public static Date getStandardPeriodEnd(Date date) {
		return DateUtils.getEndOfWeek(date);
	}

	/** The date that stands for the standard period of the date: the first day of its week. */
	public static Date toStandardPeriod(Date date) {
		return DateUtils.getStartOfWeek(date);
	}

	/**
	 * getStart, getEnd, startOfRange and endOfRange all give the same Sunday and Saturday bounds
	 * as the standard period methods.
	 */
	public static Date getStart(Date date) {
		return DateUtils.getStartOfWeek(date);
	}

	public static Date getEnd(Date date) {
		return DateUtils.getEndOfWeek(date);
	}

	public static Date startOfRange(Date date) {
		return DateUtils.getStartOfWeek(date);
	}

	public static Date endOfRange(Date date) {
		return DateUtils.getEndOfWeek(date);
	}

	/** True when both dates fall in the same week. */
	public static boolean isSameWeek(Date a, Date b) {
		// Compares the two Sundays by their yyyy-MM-dd text, so the time of day of either date
		// does not matter. A null date gives false.
		return a != null && b != null && DateUtils.isSameDay(DateUtils.getStartOfWeek(a), DateUtils.getStartOfWeek(b));
	}

	/** True when the week of the issue date starts on the given day. */
	public static boolean isStartingOn(Date date, Date issueDate) {
		// The given day's time of day is ignored because isSameDay compares day text. A null date
		// also gives false.
		return issueDate != null && DateUtils.isSameDay(DateUtils.getStartOfWeek(issueDate), date);
	}

	/** True when the week of the issue date ends on the given day. */
	public static boolean isEndingOn(Date date, Date issueDate) {
		return issueDate != null && DateUtils.isSameDay(DateUtils.getEndOfWeek(issueDate), date);
	}

	/** The day of the date at midnight, as the CA031 target date. */
	public static Date toTargetDate(Date date) {
		return DateUtils.truncate(date);
	}

	// ---- lottery periods

	/** True once the server date is known, so periods can be computed. */
	public static boolean isAvailable() {
		return DateUtils.getCurrentDate() != null;
	}

	/** Last month's clovers can be drawn from the 1st to the closing day of this month. */
	public static boolean isCloverLotteryPeriod() {
		final Calendar today = DateUtils.syncedCalendar();
		// Before any sync the calendar is null and this gives false. Once there is a date, the 1st
		// to the 10th count and the 11th does not.
		return today != null && today.get(Calendar.DAY_OF_MONTH) <= CLOVER_LOTTERY_LAST_DAY;
	}

	/** Stamps can be drawn whenever the server date is known; each stamp has its own deadline. */
	public static boolean isStampLotteryPeriod() {
		return isAvailable();
	}
}
