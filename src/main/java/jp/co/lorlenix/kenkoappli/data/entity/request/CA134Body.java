/*
 * Gathers the disease risk check inputs from a RiskCheckModel into one flat JSON object. It covers
 * age and gender, height and weight, treatment flags, blood glucose, blood pressure and lipid
 * values, drinking, fish intake and body movement codes, a waist circumference flag, hda1cCode and
 * a version id. The constructor copies all twenty-seven values one to one with no conversion or
 * validation, so ranges and units are whatever the model holds.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import lombok.Data;

/**
 * CA-134 request: the disease risk check inputs (also sent to the CA-135 simulation).
 */
@Data
public class CA134Body {

    /**
     * Numeric inputs are boxed, so a value the user left empty can stay null. With Gson's default
     * settings such a value is omitted from the JSON rather than sent as 0.
     */
    @SerializedName("age")
    @Expose
    private Integer age;

    @SerializedName("genderCode")
    @Expose
    private Integer genderCode;

    /**
     * Height and weight are the only fractional inputs, held as Float. The remaining measurements
     * are whole numbers.
     */
    @SerializedName("height")
    @Expose
    private Float height;

    @SerializedName("weight")
    @Expose
    private Float weight;

    /**
     * Flags here are Integers rather than booleans, so they are sent as numbers, not as true or
     * false.
     */
    @SerializedName("smokingFlag")
    @Expose
    private Integer smokingFlag;

    @SerializedName("dmTreatmentFlag")
    @Expose
    private Integer dmTreatmentFlag;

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
     * Drinking, alcohol amount, fish intake and body movement answers are code strings passed
     * through untranslated. The five alcoholConsumptionCode fields hold one code per kind of
     * drink.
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

    /**
     * Sent under the key hda1cCode exactly as named, as a string code.
     */
    @SerializedName("hda1cCode")
    @Expose
    private String hda1cCode;

    @SerializedName("versionId")
    @Expose
    private Integer versionId;

    /**
     * Copies field by field in declaration order. A new input needs a field, its SerializedName
     * and a line in this constructor, or it will never reach the request.
     */
    public CA134Body(RiskCheckModel model) {
        this.age = model.getAge();
        this.genderCode = model.getGenderCode();
        this.height = model.getHeight();
        this.weight = model.getWeight();
        this.smokingFlag = model.getSmokingFlag();
        this.dmTreatmentFlag = model.getDmTreatmentFlag();
        this.fastingBloodGlucoseLevel = model.getFastingBloodGlucoseLevel();
        this.bloodPressureTreatmentFlag = model.getBloodPressureTreatmentFlag();
        this.highestBloodPressure = model.getHighestBloodPressure();
        this.lowestBloodPressure = model.getLowestBloodPressure();
        this.hdlCholesterol = model.getHdlCholesterol();
        this.ldlCholesterol = model.getLdlCholesterol();
        this.neutralFat = model.getNeutralFat();
        this.drinkingCode = model.getDrinkingCode();
        this.drinkingFrequencyCode = model.getDrinkingFrequencyCode();
        this.alcoholConsumptionCodeSake = model.getAlcoholConsumptionCodeSake();
        this.alcoholConsumptionCodeDistilledSpirits = model.getAlcoholConsumptionCodeDistilledSpirits();
        this.alcoholConsumptionCodeBeer = model.getAlcoholConsumptionCodeBeer();
        this.alcoholConsumptionCodeWhiskey = model.getAlcoholConsumptionCodeWhiskey();
        this.alcoholConsumptionCodeWine = model.getAlcoholConsumptionCodeWine();
        this.fishIntakeCode = model.getFishIntakeCode();
        this.howToMoveTheBodyCodeSports = model.getHowToMoveTheBodyCodeSports();
        this.howToMoveTheBodyCodeSittingPosition = model.getHowToMoveTheBodyCodeSittingPosition();
        this.howToMoveTheBodyCodeWalking = model.getHowToMoveTheBodyCodeWalking();
        this.waistCircumferenceFlag = model.getWaistCircumferenceFlag();
        this.hda1cCode = model.getHda1cCode();
        this.versionId = model.getVersionId();
    }
}
