package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * CA110MedicalCheckupResult
 */
@ToString
@EqualsAndHashCode
@Getter
@Setter
public final class CA110MedicalCheckupResult {

    // 健診タイプ
    @Expose
    @SerializedName("healthType")
    private String healthType;

    // 来店日
    @Expose
    @SerializedName("visitDate")
    private String visitDate;

    // 性別コード
    @Expose
    @SerializedName("genderCode")
    private int genderCode;

    // 年齢
    @Expose
    @SerializedName("age")
    private int age;

    // 身長
    @Expose
    @SerializedName("height")
    private float height;

    // 体重
    @Expose
    @SerializedName("weight")
    private float weight;

    // BMI
    @Expose
    @SerializedName("bmi")
    private float bmi;

    // 収縮期血圧
    @Expose
    @SerializedName("systolicBloodPressure")
    private int systolicBloodPressure;

    // 拡張期血圧
    @Expose
    @SerializedName("diastolicBloodPressure")
    private int diastolicBloodPressure;

    // 中性脂肪
    @Expose
    @SerializedName("neutralFat")
    private int neutralFat;

    // HDLコレステロール
    @Expose
    @SerializedName("hdlCholesterol")
    private float hdlCholesterol;

    // LDLコレステロール
    @Expose
    @SerializedName("ldlCholesterol")
    private float ldlCholesterol;

    // AST
    @Expose
    @SerializedName("ast")
    private int ast;

    // ALT
    @Expose
    @SerializedName("alt")
    private int alt;

    // γ－GT（γ－GTP）
    @Expose
    @SerializedName("gammaGt")
    private int gammaGt;

    // 空腹時血糖
    @Expose
    @SerializedName("fastingBloodSugar")
    private Integer fastingBloodSugar;

    // HbA1c
    @Expose
    @SerializedName("hba1c")
    private Float hba1c;

    // 尿蛋白
    @Expose
    @SerializedName("urinaryProtein")
    private Integer urinaryProtein;

    // 健康年齢
    @Expose
    @SerializedName("healthAge")
    private float healthAge;

    // アドバイス
    @Expose
    @SerializedName("advices")
    private List<CA110ResultMedicalCheckupAdvice> advices;

}
