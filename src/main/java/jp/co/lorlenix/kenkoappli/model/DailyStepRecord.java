/*
 * Holds one day's step count, step target and calories, keyed by a Calendar parsed from a date
 * string. The date is fixed at construction and the setters fill in the figures later. The *Value
 * getters turn a missing figure into 0, and the date getters turn a missing calendar into null, ""
 * or 0, so callers need no null checks.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * 歩数情報の1日単位での情報。
 */

@EqualsAndHashCode
public final class DailyStepRecord {
    /**
     * Null when the constructor's date string does not parse; every date method checks for this
     * first.
     */
    @Getter private final Calendar calendar;
    @Getter private Integer steps;
    @Getter private Integer target;
    @Getter private Float calorie;

    public DailyStepRecord(String date) {
        Date dateTmp = DateUtils.parseDate(date);
        if (dateTmp == null) calendar = null;
        else calendar = DateUtils.toCalendar(dateTmp);
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public void setCalorie(Float calorie) {
        this.calorie = calorie;
    }

    public boolean isTargetReached() {
        // False if either figure is missing; equal counts still count as reached, e.g. 8000 steps
        // against a target of 8000.
        return (this.steps != null && this.target != null && this.steps >= this.target);
    }

    public Date getDate() {
        return (this.calendar == null)? null : this.calendar.getTime();
    }

    public String getDateString() {
        return (this.calendar == null)? "" : DateUtils.formatDate(this.calendar.getTime());
    }

    public int getStepsValue() {
        return (this.steps == null)? 0 : this.steps;
    }

    public int getTargetValue() {
        return (this.target == null)? 0 : this.target;
    }

    public boolean isSameDate(String dateStr) {
        if (this.calendar == null) return false;
        Date date = DateUtils.parseDate(dateStr);
        return !(date == null) && DateUtils.isSameDay(date, this.calendar.getTime());
    }

    public boolean isToday() {
        return (this.calendar != null) && DateUtils.isToday(this.calendar.getTime());
    }

    public int getCalorieValue() {
        // Fraction is dropped, e.g. 152.8 gives 152.
        return (this.calorie == null)? 0 : this.calorie.intValue();
    }

    public int getYear() {
        return (this.calendar == null)? 0 : this.calendar.get(1);
    }

    public int getMonth() {
        // Calendar field 2 is the zero-based month, so January reads 0 and is returned as 1.
        return (this.calendar == null)? 0 : 1 + this.calendar.get(2);
    }

    public int getDayOfMonth() {
        return (this.calendar == null)? 0 : this.calendar.get(5);
    }

    public String getFormattedDate() {
        return (this.calendar == null)? "" : DateUtils.formatCalendar(this.calendar);
    }

    @Override
    public String toString() {
        // Missing figures print as "null" here, not as 0.
        return getDateString() + String.format(" step=%d target=%d calorie=%.1f", this.steps, this.target, this.calorie);
    }

    public DailyStepRecord(Date date){
        this(DateUtils.toDateString(date));
    }
}
