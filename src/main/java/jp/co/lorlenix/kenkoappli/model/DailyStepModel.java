/*
 * Daily step figures (target, date and count) built from either a CA028ResultStep or a
 * CA007Result, with both constructors mapping the three fields the same way. The fields are not
 * final, but with Lombok getters and no setters nothing changes them after construction.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultStep;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/*
 * 日別歩数モデル
 */
@Getter
@ToString
@EqualsAndHashCode
public final class DailyStepModel {

    /**
     * 設定目標歩数
     */
    private Integer objectiveValue;

    /**
     * 測定日時
     */
    private Date recordingDate;

    /**
     * 歩数
     */
    private int step;

    public DailyStepModel(CA028ResultStep entity) {

        this.objectiveValue = entity.getObjectiveValue();
        // Unlike the coupon models, the recording date is converted here with no null check.
        this.recordingDate = DateUtils.toDate(entity.getRecordingDate());
        this.step = entity.getStep();

    }

    public DailyStepModel(CA007Result entity) {
        this.objectiveValue = entity.getObjectiveValue();
        this.recordingDate = DateUtils.toDate(entity.getRecordingDate());
        this.step = entity.getStep();
    }
}
