/*
 * Binds the last disease risk check of the CA-133 response: five risk values together with the
 * inputs they came from, all read by Gson into a Lombok @Data bean. The five risk fields repeat
 * the keys and the CA135ResultValue type of CA135Result. Every field is boxed.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA-133 result: the last disease risk check, its inputs and risks.
 */
@Data
public class CA133Result {

    @SerializedName("cancerRisk")
    @Expose
    private CA135ResultValue cancerRisk;

    @SerializedName("apoplexyRisk")
    @Expose
    private CA135ResultValue apoplexyRisk;

    @SerializedName("brainInfarctionRisk")
    @Expose
    private CA135ResultValue brainInfarctionRisk;

    @SerializedName("myocardialInfarctionRisk")
    @Expose
    private CA135ResultValue myocardialInfarctionRisk;

    @SerializedName("diabeticRisk")
    @Expose
    private CA135ResultValue diabeticRisk;

    /**
     * Every input below is boxed, so each stays null when the response omits it, which keeps a
     * missing answer distinct from 0 or from an empty code.
     */
    @SerializedName("age")
    @Expose
    private Integer age;

    @SerializedName("genderCode")
    @Expose
    private Integer genderCode;

    @SerializedName("height")
    @Expose
    private Float height;

    @SerializedName("weight")
    @Expose
    private Float weight;

    /**
     * Yes-or-no answers such as smokingFlag and dmTreatmentFlag come as Integer flags, not
     * booleans. They bind from numeric JSON values, so a JSON true or false will not bind to them.
     */
    @SerializedName("smokingFlag")
    @Expose
    private Integer smokingFlag;

    @SerializedName("dmTreatmentFlag")
    @Expose
    private Integer dmTreatmentFlag;

    /**
     * This lab value and the ones below are Integers. A decimal in the JSON, such as 5.5, makes
     * Gson fail with a syntax error instead of rounding.
     */
    @SerializedName("fastingBloodGlucoseLevel")
    @Expose
    private Integer fastingBloodGlucoseLevel;

    @SerializedName("bloodPressureTreatmentFlag")
    @Expose
    private Integer bloodPressureTreatmentFlag;

    @SerializedName("highestBloodPressure")
    @Expose
    private Integer highestBloodPressure;

    @SerializedName("lowestBloodPressure")
    @Expose
    private Integer lowestBloodPressure;

    @SerializedName("hdlCholesterol")
    @Expose
    private Integer hdlCholesterol;

    @SerializedName("ldlCholesterol")
    @Expose
    private Integer ldlCholesterol;

    @SerializedName("neutralFat")
    @Expose
    private Integer neutralFat;

    /**
     * Drinking, fish intake and body movement answers are code strings, bound as sent with no
     * mapping done here.
     */
    @SerializedName("drinkingCode")
    @Expose
    private String drinkingCode;

    @SerializedName("drinkingFrequencyCode")
    @Expose
    private String drinkingFrequencyCode;

    @SerializedName("alcoholConsumptionCodeSake")
    @Expose
    private String alcoholConsumptionCodeSake;

    @SerializedName("alcoholConsumptionCodeDistilledSpirits")
    @Expose
    private String alcoholConsumptionCodeDistilledSpirits;

    @SerializedName("alcoholConsumptionCodeBeer")
    @Expose
    private String alcoholConsumptionCodeBeer;

    @SerializedName("alcoholConsumptionCodeWhiskey")
    @Expose
    private String alcoholConsumptionCodeWhiskey;

    @SerializedName("alcoholConsumptionCodeWine")
    @Expose
    private String alcoholConsumptionCodeWine;

    @SerializedName("fishIntakeCode")
    @Expose
    private String fishIntakeCode;

    @SerializedName("howToMoveTheBodyCodeSports")
    @Expose
    private String howToMoveTheBodyCodeSports;

    @SerializedName("howToMoveTheBodyCodeSittingPosition")
    @Expose
    private String howToMoveTheBodyCodeSittingPosition;

    @SerializedName("howToMoveTheBodyCodeWalking")
    @Expose
    private String howToMoveTheBodyCodeWalking;

    @SerializedName("waistCircumferenceFlag")
    @Expose
    private Integer waistCircumferenceFlag;

    @SerializedName("hda1cCode")
    @Expose
    private String hda1cCode;

    /**
     * Version number of this record, null when absent.
     */
    @SerializedName("versionId")
    @Expose
    private Integer versionId;
}
