/*
 * Copies one CA110 checkup result into a Serializable model: the visit date, body measurements,
 * blood and liver values, health age and type, plus a MedicalCheckupAdvice list built from the
 * response's advices. Fasting blood sugar, HbA1c and urinary protein are boxed so they can be
 * absent, while the other numbers are primitives. AdviceResult builds one of these for each
 * checkup result, and Lombok adds getters, equals and hashCode.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110MedicalCheckupResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalCheckupAdvice;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 医療診断 データ の モデル
 */

@EqualsAndHashCode
@ToString
public final class MedicalCheckupModel implements Serializable {
    //CA110MedicalCheckupResult　からコピーする

    @Getter private String visitDate;
    @Getter private int genderCode;
    @Getter private int age;
    @Getter private float height;
    @Getter private float weight;
    @Getter private float bmi;
    @Getter private int systolicBloodPressure;
    @Getter private int diastolicBloodPressure;
    @Getter private int neutralFat;
    @Getter private float hdlCholesterol;
    @Getter private float ldlCholesterol;
    @Getter private int ast;
    @Getter private int alt;
    @Getter private int gammaGt;
    /**
     * These three are boxed, unlike the other lab values, so they can hold null where the others
     * always hold a number.
     */
    @Getter private Integer fastingBloodSugar;   //空腹時血糖
    @Getter private Float hba1c;         //HbA1c
    @Getter private Integer urinaryProtein;   //尿蛋白
    @Getter private float healthAge;
    /**
     * The serialized JSON name is medicalCheckupAdvices, not the field name.
     */
    @Getter
    @SerializedName("medicalCheckupAdvices")
    private List<MedicalCheckupAdvice> advices;
    @Getter private String healthType;

    /**
     * Primitive fields are assigned from the response getters, so any boxed getter returning null
     * here would throw on unboxing.
     */
    public MedicalCheckupModel(CA110MedicalCheckupResult medicalCheckup){
        visitDate = medicalCheckup.getVisitDate();
        // genderCode is kept as the raw code; nothing here maps it to a gender.
        genderCode = medicalCheckup.getGenderCode();
        age = medicalCheckup.getAge();
        height = medicalCheckup.getHeight();
        weight = medicalCheckup.getWeight();
        // bmi is taken from the response as given and is not computed from height and weight here.
        bmi = medicalCheckup.getBmi();
        systolicBloodPressure = medicalCheckup.getSystolicBloodPressure();
        diastolicBloodPressure = medicalCheckup.getDiastolicBloodPressure();
        neutralFat = medicalCheckup.getNeutralFat();
        hdlCholesterol = medicalCheckup.getHdlCholesterol();
        ldlCholesterol = medicalCheckup.getLdlCholesterol();
        ast = medicalCheckup.getAst();
        alt = medicalCheckup.getAlt();
        gammaGt = medicalCheckup.getGammaGt();
        fastingBloodSugar = medicalCheckup.getFastingBloodSugar();   //空腹時血糖
        hba1c = medicalCheckup.getHba1c();         //HbA1c
        urinaryProtein = medicalCheckup.getUrinaryProtein();   //尿蛋白
        healthAge = medicalCheckup.getHealthAge();
        // When the response carries no advice list, advices ends up null rather than empty, so
        // callers must check for null.
        advices = new ArrayList<>();
        // For example, a response with zero advices gives an empty list, and one with two gives
        // two MedicalCheckupAdvice objects in server order.
        List<CA110ResultMedicalCheckupAdvice> advicesOne = medicalCheckup.getAdvices();
        if(advicesOne!=null) {
            for (CA110ResultMedicalCheckupAdvice checkupAdvice : advicesOne) {
                advices.add(new MedicalCheckupAdvice(checkupAdvice));
            }
        }else{
            advices = null;
        }
        healthType = medicalCheckup.getHealthType();
    }
}
