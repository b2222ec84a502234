/*
 * Copies a CA103 monthly activity response into fixed counts and a list of daily activity models,
 * one per day result in server order. Lombok adds getters, equals, hashCode and toString over all
 * fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103ResultDayResults;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Monthly activity summary (CA-103): the task completion counts, the clover counts and the days.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class ActivitySummary {

    private final int fourTaskCount;
    private final int threeTaskCount;
    private final int walkOrLoginCount;
    private final int learnCount;
    private final int eatCount;
    private final int rhythmCount;
    private final int familyCloverCount;
    private final int medicalCheckupCloverCount;
    /**
     * Starts empty and stays empty when the response has no day results, so getDailyActivities
     * never returns null.
     */
    private final List<DailyActivityModel> dailyActivities = new ArrayList<>();

    public ActivitySummary(CA103Result result) {
        // The response getters map to shorter names here: step-or-login becomes walkOrLogin,
        // biorhythm becomes rhythm, and invite-family becomes family.
        this.fourTaskCount = result.getFourTaskCompletionResults();
        this.threeTaskCount = result.getThreeTaskCompletionResults();
        this.walkOrLoginCount = result.getStepOrLoginCompletionResults();
        this.learnCount = result.getLearnCompletionResults();
        this.eatCount = result.getEatCompletionResults();
        this.rhythmCount = result.getBiorhythmCompletionResults();
        this.familyCloverCount = result.getInviteFamilyCloverCount();
        this.medicalCheckupCloverCount = result.getMedicalCheckUpResultCloverCount();
        // A null day list is skipped rather than rejected. For example, a month with no day
        // results still gets every count from the response and an empty dailyActivities.
        if (result.getDayResults() != null) {
            for (CA103ResultDayResults day : result.getDayResults()) {
                dailyActivities.add(new DailyActivityModel(day));
            }
        }
    }
}
