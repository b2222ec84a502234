/*
 * Builds a display model from a CA031Result response. The constructor copies step, BMI, weight,
 * health-age and family-invite values from whichever sub-results are present, and wraps any
 * disease-risk result in a DiseaseRiskCheckModel. The other methods read these fields to pick
 * drawable and string resource ids and labels, and to decide eligibility from a given date. The
 * BMI and health-age getters depend on which sub-results were present when the object was
 * constructed.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Level;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultBmi;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultHealthAge;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultStep;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultWeight;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 契約者活動管理用モデルクラス
 */
@Getter
@EqualsAndHashCode
@ToString
public class ContractorActivityModel {

    /**
     * 年齢
     */
    private Integer age;

    /**
     * 健康年齢タイプ
     */
    private Integer healthAgeType;

    /**
     * 平均歩数
     */
    private Integer averageValue;

    /**
     * 歩数合計
     */
    private Integer sumValue;

    /**
     * 前回の平均歩数
     */
    private Integer previousAverageValue;

    /**
     * 招待済み家族数
     */
    private Integer inviteFamilyCount;

    /**
     * 健康年齢
     */
    private Float healthAgeResult;

    /**
     * 目標BMI
     */
    private Float objectiveBmi;

    /**
     * 実測BMI
     */
    private Float actualBmi;

    /**
     * 開始時のBMI
     */
    private Float startBmi;

    /**
     * 目標体重
     */
    private Float objectiveWeight;

    /**
     * 実測体重
     */
    private Float actualWeight;

    /**
     * 開始時の体重
     */
    private Float startWeight;

    /**
     * 疾病罹患リスクチェック
     */
    private DiseaseRiskCheckModel diseaseRiskCheck;

    /**
     * 疾病罹患リスクチェックの結果がない場合 true
     */
    private boolean isSecondPhase = false;

    /**
     * Each group of fields is filled only when its sub-result is non-null; otherwise those fields
     * stay null, which hasNoHealthAge and the icon and label methods treat as missing data.
     */
    public ContractorActivityModel(CA031Result result) {
        CA031ResultStep step = result.getStep();
        if (step != null) {
            this.averageValue = step.getAverageValue();
            this.sumValue = step.getSumValue();
            this.previousAverageValue = step.getPreviousAverageValue();
        }

        CA031ResultBmi bmi = result.getBmi();
        if (bmi != null) {
            this.objectiveBmi = bmi.getObjectiveValue();
            this.actualBmi = bmi.getActualValue();
            this.startBmi = bmi.getStartValue();
        }

        CA031ResultWeight weight = result.getWeight();
        if (weight != null) {
            this.objectiveWeight = weight.getObjectiveValue();
            this.actualWeight = weight.getActualValue();
            this.startWeight = weight.getStartValue();
        }

        CA031ResultHealthAge healthAge = result.getHealthAge();
        if (healthAge != null) {
            this.age = healthAge.getAge();
            this.healthAgeResult = healthAge.getHealthAgeResult();
            this.healthAgeType = healthAge.getHealthAgeType();
        }

        this.inviteFamilyCount = result.getInviteFamilyCount();

        CA135Result diseaseRiskCheckResult = result.getDiseaseRiskCheck();
        // A missing disease-risk result sets isSecondPhase to true and leaves diseaseRiskCheck
        // null, so diseaseRiskCheck is non-null exactly when isSecondPhase is false.
        isSecondPhase = diseaseRiskCheckResult == null;
        if (!isSecondPhase) {
            this.diseaseRiskCheck = new DiseaseRiskCheckModel(diseaseRiskCheckResult);
        }

    }

    public boolean isEligible(Date pDate) {
        // Because && binds tighter than ||, the result is true when the age derived from pDate is
        // between 18 and 74 inclusive, or when both health age and age were supplied; for example,
        // an age of 17 with no health age gives false.
        return !isUnderMinAge(pDate) && !isOverMaxAge(pDate) || !hasNoHealthAge();
    }

    private boolean isUnderMinAge(Date pDate) {
        int age = DateUtils.calculateAge(pDate);
        return age < 18;
    }

    private boolean isOverMaxAge(Date pDate) {
        int age = DateUtils.calculateAge(pDate);
        return age > 74;
    }

    /**
     * True if either value is missing; getAgeIconRes then falls back to healthAgeType.
     */
    public boolean hasNoHealthAge() {
        return this.healthAgeResult == null || this.age == null;
    }

    public Integer getAgeIconRes() {
        Integer res = R.drawable.animation_playback_icon_age02;
        Integer resLow = R.drawable.animation_playback_icon_age01;
        Integer resHigh = R.drawable.animation_playback_icon_age03;

        if (hasNoHealthAge()) {
            // 健康年齢計算
            if (this.healthAgeType != null) {
                // healthAgeType -1 picks the age03 drawable, 0 picks age02, and any other non-null
                // value picks age01; a null type falls through to return null.
                if (this.healthAgeType == -1) {
                    // 評価低
                    return resHigh;
                } else if (this.healthAgeType == 0) {
                    // 評価 普通
                    return res;

                } else {
                    //評価高
                    return resLow;
                }
            }
        } else {
            // 健康年齢計算
            if (healthAgeResult != null && age != null) {
                // A health age below the actual age, such as 40.5 against 45, selects age03; a
                // health age above it selects age01; equal values select age02.
                if (healthAgeResult < age) {
                    return resHigh;
                } else if (healthAgeResult > age) {
                    return resLow;
                }
                return res;
            }
        }
        return null;
    }

    /**
     * actualBmi is unboxed, so it must be non-null or a NullPointerException is thrown; below 18
     * picks bmi02, 18 up to but not including 27 picks bmi01, and 27 or more picks bmi03, so 27.0
     * gives bmi03.
     */
    public int getBmiIconRes() {
        // アイコン判定文言出し分け
        if (actualBmi < 18.0f) {
            return R.drawable.animation_playback_icon_bmi02;
        } else if (18.0f <= actualBmi && actualBmi < 27.0f) {
            return R.drawable.animation_playback_icon_bmi01;
        } else {
            return R.drawable.animation_playback_icon_bmi03;
        }
    }

    /**
     * Uses the same BMI bands as getBmiIconRes, mapping them to report strings 1, 2 and 3, with
     * the same non-null requirement on actualBmi.
     */
    public int getBmiTextRes() {
        // BMIテキスト判定文言出し分け
        if (actualBmi < 18.0f) {
            return R.string.contractor_activity_report_bmi_1;
        } else if (18.0f <= actualBmi && actualBmi < 27.0f) {
            return R.string.contractor_activity_report_bmi_2;
        } else {
            return R.string.contractor_activity_report_bmi_3;
        }
    }

    public String getHealthAgeLabel() {
        // Only a null healthAgeResult reaches the type-based branch; if healthAgeResult is set but
        // age is null, the numeric branch runs instead.
        if (hasNoHealthAge() && healthAgeResult == null) {
            // 健康年齢計算
            if (this.healthAgeType == null) {
                // "-"を表示
                return "-";
            } else {
                // -1 maps to the LOW level label, 0 to NORMAL, and any other value to HIGH.
                if (this.healthAgeType == -1) {
                    return Level.LOW.getLabel();
                } else if (this.healthAgeType == 0) {
                    return Level.NORMAL.getLabel();
                } else {
                    return Level.HIGH.getLabel();
                }
            }
        } else {
            // intValue truncates toward zero, so a health age of 42.8 is shown as "42".
            return String.valueOf(healthAgeResult.intValue());
        }
    }
}
