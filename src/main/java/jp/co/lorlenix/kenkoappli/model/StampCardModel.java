/*
 * Holds one stamp card: a list of DailyStepRecord entries plus a weekly maximum, preformatted sum,
 * average and calorie strings, and an error flag. The lookup methods scan stepList for the record
 * marked as today or for the earliest and latest dates. copyFrom moves another card's data into
 * this one.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public final class StampCardModel {
    private List<DailyStepRecord> stepList;
    private boolean isErrorCard = false;
    private int maxWeekSteps;
    private String sumSteps;
    private String aveSteps;
    private String sumCalorie;

    public void setAveSteps(String aveSteps) {
        this.aveSteps = aveSteps;
    }

    public void setSumCalorie(String sumCalorie) {
        this.sumCalorie = sumCalorie;
    }

    public void setSumSteps(String sumSteps) {
        this.sumSteps = sumSteps;
    }

    /**
     * Returns the first record whose isToday() is true, or null if there is none; unlike
     * hasCurrentStep, it needs stepList to be set, because a null list throws here.
     */
    public DailyStepRecord findCurrentStep() {
        for (DailyStepRecord step : stepList) {
            if (step.isToday()) {
                return step;
            }
        }
        return null;
    }

    public boolean hasCurrentStep() {
        // A card whose list was never set simply has no current step.
        if (stepList == null) return false;
        for (DailyStepRecord step : stepList) {
            if (step.isToday()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records without a date are skipped, and the earliest date is returned as a clone so callers
     * cannot change a record's Date through it; the result is null if no record has a date. For
     * dates on the 3rd, the 1st and the 2nd, the 1st is kept. stepList must be non-null.
     */
    public Date getEarliestDate() {
        Date earliest = null;
        for (DailyStepRecord step : stepList) {
            final Date ddate = step.getDate();
            if (ddate == null) continue;
            if (earliest == null) {
                earliest = (Date) ddate.clone();
            } else if (ddate.before(earliest)) {
                earliest = (Date) ddate.clone();
            }
        }
        return earliest;
    }

    /**
     * Mirrors getEarliestDate using after(); when dates are equal, the first one seen is kept.
     */
    public Date getLatestDate() {
        Date latest = null;
        for (DailyStepRecord step : stepList) {
            final Date ddate = step.getDate();
            if (ddate == null) continue;
            if (latest == null) {
                latest = (Date) ddate.clone();
            } else if (ddate.after(latest)) {
                latest = (Date) ddate.clone();
            }
        }
        return latest;
    }

    /**
     * Shares the other card's list rather than copying it, and leaves this card's error flag as it
     * was.
     */
    public void copyFrom(StampCardModel stampCard) {
        this.stepList = stampCard.stepList;
        this.maxWeekSteps = stampCard.maxWeekSteps;
        this.sumSteps = stampCard.sumSteps;
        this.aveSteps = stampCard.aveSteps;
        this.sumCalorie = stampCard.sumCalorie;
    }

    public void setErrorCard(boolean errorCard) {
        this.isErrorCard = errorCard;
    }

    public void setMaxWeekSteps(int maxWeekSteps) {
        this.maxWeekSteps = maxWeekSteps;
    }

    public void setStepList(List<DailyStepRecord> stepList) {
        this.stepList = stepList;
    }
}
