/*
 * Adapts WeeklyBmiModel for the BMI history screen. A record is built either empty for a date or
 * from a CA030 result, getDate exposes the week's start date, and merge passes straight to the
 * inherited mergeFrom.
 */
package jp.co.lorlenix.kenkoappli.domain.model;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;

/**
 * One week of the BMI history graph: a WeeklyBmiModel seen by the monthly history, which keys it
 * by its start date. Records of the same week are equal, so merge() fills the week's slot.
 */
public final class BmiRecord extends WeeklyBmiModel {

    /** An empty slot for the week of the given date. */
    public BmiRecord(Calendar date) {
        super(date);
    }

    public BmiRecord(CA030Result result) {
        super(result);
    }

    public Calendar getDate() {
        return getFromDate();
    }

    /**
     * False means this week has no BMI, because getBmi returns a reference that is null in that
     * case.
     */
    public boolean hasBmi() {
        return getBmi() != null;
    }

    public void merge(BmiRecord other) {
        mergeFrom(other);
    }
}
