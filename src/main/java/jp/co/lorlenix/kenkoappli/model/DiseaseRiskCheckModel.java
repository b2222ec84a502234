/*
 * Turns a disease-risk API result into five RiskCheckResultModel values: cancer, apoplexy, brain
 * infarction, myocardial infarction and diabetic risk. The two constructors take a CA135Result or
 * a CA133Result and run the same steps, since both expose the same five getters returning
 * CA135ResultValue. Each value that is present is wrapped, and each absent one leaves its field
 * null. Lombok @Data supplies getters, equals, hashCode and toString, and because every field is
 * final it generates no setters.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue;
import lombok.Data;

/**
 * 共通項目群からなる疾病リスクチェックモデルです。
 *
 */
@Data
public final class DiseaseRiskCheckModel implements Serializable {
    /** 癌のリスクチェック結果 */
    private final RiskCheckResultModel cancerRisk;

    /** 脳卒中のリスクチェック結果 */
    private final RiskCheckResultModel apoplexyRisk;

    /** 脳梗塞のリスクチェック結果 */
    private final RiskCheckResultModel brainInfarctionRisk;

    /** 心筋梗塞のリスクチェック結果 */
    private final RiskCheckResultModel myocardialInfarctionRisk;

    /** 糖尿病のリスクチェック結果 */
    private final RiskCheckResultModel diabeticRisk;

    /**
     * 疾病リスクチェックモデルを初期化します。
     * @param result API結果
     */
    public DiseaseRiskCheckModel(CA135Result result) {
        // 癌リスク
        CA135ResultValue cancerRisk = result.getCancerRisk();
        // The result must not be null, because its getter is called first. Only a present value is
        // wrapped, so a result with just cancerRisk set yields one model and four null fields.
        if (cancerRisk != null) {
            this.cancerRisk = new RiskCheckResultModel(cancerRisk);
        } else {
            // The explicit null is required because a final field must be assigned on every
            // constructor path. Without this else branch the class would not compile.
            this.cancerRisk = null;
        }
        // 脳卒中リスク
        CA135ResultValue apoplexyRisk = result.getApoplexyRisk();
        if (apoplexyRisk != null) {
            this.apoplexyRisk = new RiskCheckResultModel(apoplexyRisk);
        } else {
            this.apoplexyRisk = null;
        }
        // 脳梗塞リスク
        CA135ResultValue brainInfarctionRisk = result.getBrainInfarctionRisk();
        if (brainInfarctionRisk != null) {
            this.brainInfarctionRisk = new RiskCheckResultModel(brainInfarctionRisk);
        } else {
            this.brainInfarctionRisk = null;
        }
        // 心筋梗塞リスク
        CA135ResultValue myocardialInfarctionRisk = result.getMyocardialInfarctionRisk();
        if (myocardialInfarctionRisk != null) {
            this.myocardialInfarctionRisk = new RiskCheckResultModel(myocardialInfarctionRisk);
        } else {
            this.myocardialInfarctionRisk = null;
        }
        // 糖尿病リスク
        CA135ResultValue diabeticRisk = result.getDiabeticRisk();
        // This is the same pattern as above, so callers of getDiabeticRisk must expect null when
        // the API left the value out.
        if (diabeticRisk != null) {
            this.diabeticRisk = new RiskCheckResultModel(diabeticRisk);
        } else {
            this.diabeticRisk = null;
        }
    }

    /**
     * 疾病リスクチェックモデルを初期化します。
     * @param result API結果
     */
    public DiseaseRiskCheckModel(CA133Result result) {
        // 癌リスク
        CA135ResultValue cancerRisk = result.getCancerRisk();
        // This constructor mirrors the CA135Result constructor step for step. A change to how one
        // result type is mapped must be made in both constructors, or the two sources would
        // produce differently shaped models.
        if (cancerRisk != null) {
            this.cancerRisk = new RiskCheckResultModel(cancerRisk);
        } else {
            this.cancerRisk = null;
        }
        // 脳卒中リスク
        CA135ResultValue apoplexyRisk = result.getApoplexyRisk();
        if (apoplexyRisk != null) {
            this.apoplexyRisk = new RiskCheckResultModel(apoplexyRisk);
        } else {
            this.apoplexyRisk = null;
        }
        // 脳梗塞リスク
        CA135ResultValue brainInfarctionRisk = result.getBrainInfarctionRisk();
        if (brainInfarctionRisk != null) {
            this.brainInfarctionRisk = new RiskCheckResultModel(brainInfarctionRisk);
        } else {
            this.brainInfarctionRisk = null;
        }
        // 心筋梗塞リスク
        CA135ResultValue myocardialInfarctionRisk = result.getMyocardialInfarctionRisk();
        if (myocardialInfarctionRisk != null) {
            this.myocardialInfarctionRisk = new RiskCheckResultModel(myocardialInfarctionRisk);
        } else {
            this.myocardialInfarctionRisk = null;
        }
        // 糖尿病リスク
        CA135ResultValue diabeticRisk = result.getDiabeticRisk();
        if (diabeticRisk != null) {
            this.diabeticRisk = new RiskCheckResultModel(diabeticRisk);
        } else {
            // Each of the five final fields is assigned either here or on its non-null branch, so
            // the object is complete once this constructor returns.
            this.diabeticRisk = null;
        }
    }


}
