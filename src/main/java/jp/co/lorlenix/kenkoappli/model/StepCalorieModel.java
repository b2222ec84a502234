/*
 * Represents one day's step count, step goal and calorie value, built either from a stored
 * StepHistoryEntity or from a CA007Result response. The recording date is truncated to midnight so
 * that ordering, equality and the day-of-week lookup work on the calendar day alone. Instances
 * sort by that date through compareTo.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;

/**
 * 日付ごとの歩数・目標値・カロリー情報
 */
public final class StepCalorieModel implements Comparable<StepCalorieModel> {
    private final Calendar recordingDate;
    private final int steps;
    //目標値
    private final int objectiveValue;
    //カロリー
    private float calorie;

    /**
     * The time of day is cleared right after conversion so that two records from the same day
     * compare equal.
     */
    public StepCalorieModel(StepHistoryEntity history) {
        recordingDate = DateUtils.toCalendar(history.getRecordingDate());
        DateUtils.clearTime(recordingDate);
        steps = history.getStep();
        objectiveValue = history.getObjectiveValue();
        this.calorie = history.getCalorie();
    }

    public boolean isGoalAchieved() {
        // A goal of 0 or less never counts as achieved: a goal of 0 with 500 steps gives false,
        // and a goal of 8000 with 8000 steps gives true.
        return objectiveValue > 0 && steps >= objectiveValue;
    }

    public boolean isSpecialDay() {
        return DateUtils.isSpecialDay(recordingDate);
    }

    /**
     * The response carries no calorie, so calorie stays 0 until setCalorie is called.
     */
    public StepCalorieModel(CA007Result entity) {
        recordingDate = DateUtils.toCalendar(entity.getRecordingDate());
        DateUtils.clearTime(recordingDate);
        steps = entity.getStep();
        objectiveValue = entity.getObjectiveValue();
    }

    public Calendar getRecordingDate() {
        // Returns a copy, because Calendar is mutable and this field is the key used by compareTo,
        // equals and hashCode.
        return (Calendar) this.recordingDate.clone();
    }

    //(0:日曜～6:土曜)
    public int getDayOfWeek() {
        // Calendar numbers Sunday as 1 through Saturday as 7; subtracting 1 gives 0 for Sunday and
        // 6 for Saturday.
        return this.recordingDate.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getSteps() {
        return steps;
    }

    public int getObjectiveValue() {
        return objectiveValue;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCalorie() {
        return calorie;
    }

    @Override
    public int compareTo(StepCalorieModel obj) {
        return recordingDate.compareTo(obj.recordingDate);
    }

    //記録日で比較する
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StepCalorieModel)) {
            return false;
        }
        StepCalorieModel other = (StepCalorieModel) o;
        return DateUtils.isSameDay(recordingDate, other.recordingDate);
    }

    @Override
    public int hashCode() {
        return this.recordingDate.hashCode();
    }

    @Override
    public String toString() {
        return "StepCalorieModel{" +
                DateUtils.format(recordingDate) +
                ", steps=" + steps +
                ", obj=" + objectiveValue +
                ", calorie=" + calorie +
                '}';
    }
}
