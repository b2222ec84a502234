package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * CA110ResultMedicalCheckupReference
 */
@Data
public class CA110ResultMedicalCheckupReference {

    /**
     * BMI上限値
     */
    @Expose
    @SerializedName("bmiMax")
    private float bmiMax;

    /**
     * BMI下限値
     */
    @Expose
    @SerializedName("bmiMin")
    private float bmiMin;

    /**
     * 血圧上限値
     */
    @Expose
    @SerializedName("bloodPressureMax")
    private int bloodPressureMax;

    /**
     * 血圧下限値
     */
    @Expose
    @SerializedName("bloodPressureMin")
    private int bloodPressureMin;

    /**
     * 中性脂肪上限値
     */
    @Expose
    @SerializedName("neutralFatMax")
    private int neutralFatMax;

    /**
     * 中性脂肪下限値
     */
    @Expose
    @SerializedName("neutralFatMin")
    private int neutralFatMin;

    /**
     * 血糖上限値
     */
    @Expose
    @SerializedName("bloodSugarMax")
    private int bloodSugarMax;

    /**
     * 血糖下限値
     */
    @Expose
    @SerializedName("bloodSugarMin")
    private int bloodSugarMin;

    /**
     * AST
     */
    @Expose
    @SerializedName("ast")
    private int ast;

    /**
     * ALT
     */
    @Expose
    @SerializedName("alt")
    private int alt;

    /**
     * 尿血
     */
    @Expose
    @SerializedName("urinaryBlood")
    private int urinaryBlood;

    /**
     * 尿酸上限値
     */
    @Expose
    @SerializedName("urinaryAcidMax")
    private float urinaryAcidMax;

    /**
     * 尿酸下限値
     */
    @Expose
    @SerializedName("urinaryAcidMin")
    private float urinaryAcidMin;

}
