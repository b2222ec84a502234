/*
 * Immutable record of one recording date, step count, objective value and calorie. Lombok
 * generates getters with the m prefix stripped (getRecordingDate, getSteps and so on), equals and
 * hashCode over all four fields, and toString. The Date constructor formats the date with
 * DateUtils.toDateString and delegates to the String constructor, so both produce the same kind of
 * instance.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * プランの歩数履歴データを表します。
 */
@Getter
@EqualsAndHashCode
@ToString
@Accessors(prefix = "m")
public final class StepHistory {

    /**
     * Kept as text, so two Date inputs that DateUtils formats to the same string give equal
     * instances.
     */
    private final String mRecordingDate;

    private final int mSteps;

    private final int mObjectiveValue;

    private final float mCalorie;

    /**
     * インスタンスを構築します。
     *
     * @param recordingDate  記録日時
     * @param steps          歩数
     * @param objectiveValue 目標値
     * @param calorie        消費カロリー
     */
    public StepHistory(final String recordingDate,
                       final int steps,
                       final int objectiveValue,
                       final float calorie) {
        this.mRecordingDate = recordingDate;
        this.mSteps = steps;
        this.mObjectiveValue = objectiveValue;
        this.mCalorie = calorie;
    }

    /**
     * インスタンスを構築します。
     *
     * @param recordingDate  記録日時
     * @param steps          歩数
     * @param objectiveValue 目標値
     * @param calorie        消費カロリー
     */
    public StepHistory(final Date recordingDate,
                       final int steps,
                       final int objectiveValue,
                       final float calorie) {
        // Delegates after formatting, and no Date is retained.
        this(DateUtils.toDateString(recordingDate), steps, objectiveValue, calorie);
    }

}
