/*
 * Flattens a CA031Result into one immutable set of nullable values covering step counts, BMI,
 * weight, health age, the family invitation count and the disease risk check. Each sub-result is
 * read once. When one is missing, every field drawn from it is set to null rather than to a
 * default, so callers must null-check each value. Lombok's @Data adds getters, equals, hashCode
 * and toString, and because an explicit constructor exists it generates no constructor of its own.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultBmi;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultHealthAge;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultStep;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultWeight;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import lombok.Data;

@Data
public final class ActivityModel {
    /**
     * 歩数 今日の平均値
     */
    private final Integer stepAverageValue;

    /**
     * 歩数 直近1週間の合計値
     */
    private final Integer stepSumValue;

    /**
     * 歩数 昨日までの一週間の平均値
     */
    private final Integer stepPreviousAverageValue;

    /**
     * BMI 目標値
     */
    private final Float bmiObjectiveValue;

    /**
     * BMI 実測値
     */
    private final Float bmiActualValue;

    /**
     * BMI 測定開始時の開始値
     */
    private final Float bmiStartValue;

    /**
     * 体重 目標値
     */
    private final Float weightObjectiveValue;

    /**
     * 体重 実測値
     */
    private final Float weightActualValue;

    /**
     * 体重 測定開始時の開始値
     */
    private final Float weightStartValue;

    /**
     * 健康年齢 年齢
     */
    private final Float healthAgeResult;

    /**
     * 健康年齢 タイプ
     */
    private final Integer healthAgeType;

    /**
     * 家族招待数 表示する数値
     */
    private final Integer inviteFamilyCount;

    /**
     * 持病2点リスクチェック情報
     */
    private final DiseaseRiskCheckModel diseaseRiskCheck;

    /**
     * result itself must be non-null, since getStep is called on it unchecked; only its nested
     * parts are null-checked.
     */
    public ActivityModel(CA031Result result) {
        final CA031ResultStep resultStep = result.getStep();
        final CA031ResultBmi resultBmi = result.getBmi();
        final CA031ResultWeight resultWeight = result.getWeight();
        final CA031ResultHealthAge resultHealthAge = result.getHealthAge();

        // Checking the sub-object guards the getter calls, but a present sub-object may still
        // return null for any single value.
        if (resultStep == null) {
            stepAverageValue = null;
            stepSumValue = null;
            stepPreviousAverageValue = null;
        } else {
            stepAverageValue = resultStep.getAverageValue();
            stepSumValue = resultStep.getSumValue();
            stepPreviousAverageValue = resultStep.getPreviousAverageValue();
        }

        if (resultBmi == null) {
            bmiObjectiveValue = null;
            bmiActualValue = null;
            bmiStartValue = null;
        } else {
            bmiObjectiveValue = resultBmi.getObjectiveValue();
            bmiActualValue = resultBmi.getActualValue();
            bmiStartValue = resultBmi.getStartValue();
        }

        if (resultWeight == null) {
            weightObjectiveValue = null;
            weightActualValue = null;
            weightStartValue = null;
        } else {
            weightObjectiveValue = resultWeight.getObjectiveValue();
            weightActualValue = resultWeight.getActualValue();
            weightStartValue = resultWeight.getStartValue();
        }

        // Health age supplies two values rather than three, so only those two are cleared when it
        // is absent.
        if (resultHealthAge == null) {
            healthAgeResult = null;
            healthAgeType = null;
        } else {
            healthAgeResult = resultHealthAge.getHealthAgeResult();
            healthAgeType = resultHealthAge.getHealthAgeType();
        }

        // Copied directly without a check, so it is null whenever the response omits it.
        inviteFamilyCount = result.getInviteFamilyCount();

        // The disease risk part is wrapped in its own model only when present, following the same
        // null convention as the other sections.
        final CA135Result diseaseRiskCheckResult = result.getDiseaseRiskCheck();
        if (diseaseRiskCheckResult != null) {
            diseaseRiskCheck = new DiseaseRiskCheckModel(diseaseRiskCheckResult);
        } else {
            diseaseRiskCheck = null;
        }
    }
}
