/*
 * Holds BMI, weight and objective BMI for a date range, either created empty from calendars or
 * filled from a CA030Result. Dates are cloned and normalized on the way in and cloned again on the
 * way out, so callers cannot change a model's range. Equality and hashing use only the start of
 * the week containing fromDate, while ordering uses the exact fromDate. mergeFrom overlays another
 * model's non-null values.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.util.Pair;

import java.io.Serializable;
import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import lombok.Getter;

public class WeeklyBmiModel implements Comparable<WeeklyBmiModel>, Serializable {

    private final Calendar fromDate;
    private final Calendar toDate;

    @Getter
    private Float bmi;

    @Getter
    private Float weight;

    @Getter
    private Float objectiveBmi;

    public WeeklyBmiModel(final Calendar from, final Calendar to) {
        fromDate = (Calendar) from.clone();
        toDate = (Calendar) to.clone();
        DateUtils.normalize(this.fromDate);
        DateUtils.normalize(this.toDate);
    }

    /**
     * Covers the whole week containing the given date, from DateUtils.startOfWeek to endOfWeek.
     */
    public WeeklyBmiModel(final Calendar date) {
        this(DateUtils.startOfWeek(date), DateUtils.endOfWeek(date));
    }

    public WeeklyBmiModel(final CA030Result result) {
        this.fromDate = DateUtils.parseCalendar(result.getRecordingDateFrom());
        DateUtils.normalize(this.fromDate);
        this.toDate = DateUtils.parseCalendar(result.getRecordingDateTo());
        DateUtils.normalize(this.toDate);
        this.bmi = result.getBmi();
        this.weight = result.getWeight();
        this.objectiveBmi = result.getObjectiveBmi();
    }

    public Calendar getFromDate() {
        return (Calendar) fromDate.clone();
    }

    public Calendar getToDate() {
        return (Calendar) toDate.clone();
    }

    /**
     * Only non-null values overwrite, and the date range never changes. Merging a filled model
     * into an empty one fills it, while merging a later model that lacks weight keeps the earlier
     * weight.
     */
    public void mergeFrom(final WeeklyBmiModel m) {
        if (m.bmi != null) {
            this.bmi = m.bmi;
        }
        if (m.weight != null) {
            this.weight = m.weight;
        }
        if (m.objectiveBmi != null) {
            this.objectiveBmi = m.objectiveBmi;
        }
    }

    public float getObjectiveBmiOrZero() {
        if (this.objectiveBmi == null) {
            return 0F;
        }
        return this.objectiveBmi;
    }


    public boolean hasBmiAndObjectiveBmi() {
        return bmi != null && objectiveBmi != null;
    }

    @Override
    public String toString() {
        return String.format("WeeklyBmiModel{%s\u301c%s}", DateUtils.formatCalendar(fromDate), DateUtils.formatCalendar(toDate));
    }

    // 週の開始日が同じなら同一とみなす
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WeeklyBmiModel)) {
            return false;
        }
        final WeeklyBmiModel m = (WeeklyBmiModel) o;
        // Two models are equal when their start dates fall in the same week, even if bmi or weight
        // differ. hashCode is based on the same week start.
        return DateUtils.isSameDate(
                DateUtils.startOfWeek(fromDate),
                DateUtils.startOfWeek(m.fromDate));
    }

    @Override
    public int hashCode() {
        // The week start's year times 400, plus its day of year. Days of year never exceed 366, so
        // distinct week starts give distinct hashes; for example, a week starting on day 5 of 2024
        // gives 809605.
        final Calendar start = DateUtils.startOfWeek(fromDate);
        return start.get(Calendar.YEAR) * 400 + start.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int compareTo(final WeeklyBmiModel m) {
        // Orders chronologically by the normalized start date.
        return this.fromDate.compareTo(m.fromDate);
    }

    public Pair<Calendar, Calendar> getDateRange() {
        final Calendar from = getFromDate();
        final Calendar to = getToDate();
        return new Pair<>(from, to);
    }

}
