/*
 * Copies the column and advice text of one CA110 checkup advice into a Serializable model, so it
 * can be carried inside MedicalCheckupModel's advice list.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalCheckupAdvice;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 *  医療診断 アドバイス 情報のモデル
 */

@EqualsAndHashCode
@ToString
public class MedicalCheckupAdvice implements Serializable {
    @Getter private String column;
    @Getter private String advice;


    /**
     * The argument must not be null; only column and advice are read from it.
     */
    public MedicalCheckupAdvice(CA110ResultMedicalCheckupAdvice medicalCheckupAdvice){
        // Both strings are copied as they are, with no trimming or defaults.
        column =medicalCheckupAdvice.getColumn();
        advice = medicalCheckupAdvice.getAdvice();
    }
}
