/*
 * Holds the six medical-history flags from a CA110ResultMedicalHistory as a serializable model.
 * The constructor copies each flag one to one, and Lombok's @Data supplies the accessors, equals
 * and hashCode over them.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalHistory;
import lombok.Data;

/**
 * 健康アドバイス判定結果の「自身の既往症情報」を表す。
 * （ CA110ResultMedicalHistory ）
 */
@Data
public class AdviceMyMedicalHistoryModel implements Serializable {
    /**
     * 糖尿病有無
     */
    private boolean diabeticFlag;

    /**
     * 心臓病有無
     */
    private boolean heartDiseaseFlag;

    /**
     * 高血圧有無
     */
    private boolean highBloodPressureFlag;

    /**
     * 脳卒中有無
     */
    private boolean apoplexyFlag;

    /**
     * 腎不全有無
     */
    private boolean renalFailureFlag;

    /**
     * 肝硬変有無
     */
    private boolean liverCirrhosisFlag;

    /**
     * Takes every flag straight from the response with no defaulting or combining, so a flag here
     * is true exactly when the response's matching flag is true.
     */
    public AdviceMyMedicalHistoryModel(CA110ResultMedicalHistory resultMedicalHistory) {
        this.diabeticFlag = resultMedicalHistory.isDiabeticFlag();
        this.heartDiseaseFlag = resultMedicalHistory.isHeartDiseaseFlag();
        this.highBloodPressureFlag = resultMedicalHistory.isHighBloodPressureFlag();
        this.apoplexyFlag = resultMedicalHistory.isApoplexyFlag();
        this.renalFailureFlag = resultMedicalHistory.isRenalFailureFlag();
        this.liverCirrhosisFlag = resultMedicalHistory.isLiverCirrhosisFlag();
    }
}
