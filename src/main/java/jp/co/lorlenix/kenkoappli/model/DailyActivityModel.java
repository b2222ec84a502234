/*
 * Immutable record of one day's results, copied from a CA103ResultDayResults entity: the date as a
 * string and four completion flags, for step-or-login, learning, eating and biorhythm.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA103ResultDayResults;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class DailyActivityModel {
    private final String recordingDate;
    private final boolean stepOrLoginCompletionFlag;
    private final boolean learnCompletionFlag;
    private final boolean eatCompletionFlag;
    private final boolean biorhythmCompletionFlag;

    public DailyActivityModel(CA103ResultDayResults entity) {
        // The date is kept in its response string form, and no parsing is done here.
        this.recordingDate = entity.getRecordingDate();
        this.stepOrLoginCompletionFlag = entity.isStepOrLoginCompletionFlag();
        this.learnCompletionFlag = entity.isLearnCompletionFlag();
        this.eatCompletionFlag = entity.isEatCompletionFlag();
        this.biorhythmCompletionFlag = entity.isBiorhythmCompletionFlag();
    }
}
