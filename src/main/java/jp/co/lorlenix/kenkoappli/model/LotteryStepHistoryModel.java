/*
 * Holds one step history record for the lottery: objective steps and steps taken, copied from a
 * CA007Result, and the recording date parsed from its string by DateUtils. Lombok generates
 * toString and equality.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class LotteryStepHistoryModel {

    @Getter
    private Integer objectiveSteps;

    @Getter
    private Integer step;

    @Getter
    private Date recordingDate;

    public LotteryStepHistoryModel(final CA007Result result) {
        this.objectiveSteps = result.getObjectiveValue();
        this.step = result.getStep();
        this.recordingDate = DateUtils.parseDate(result.getRecordingDate());
    }

}
