/*
 * Builds the health advice diagnosis result from a CA110 response. Each medical checkup result
 * becomes a MedicalCheckupModel and the medical history becomes an AdviceMyMedicalHistoryModel.
 * Lombok adds getters, equals, hashCode and toString over both fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110MedicalCheckupResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 健康アドバイス診断結果
 */
@Getter
@EqualsAndHashCode
@ToString
public final class AdviceResult implements Serializable {

    /** マイ健康診断結果表示構造体リスト */
    private ArrayList<MedicalCheckupModel> medicalCheckupResults;

    /** マイ病歴構造体 */
    private AdviceMyMedicalHistoryModel medicalHistory;

    /**
     * A null response leaves both fields null. Null lists or history from the server also stay
     * null rather than becoming empty, so callers must check for null. An empty list gives an
     * empty model list.
     */
    public AdviceResult(CA110Result response) {
        if (response != null) {
            List<CA110MedicalCheckupResult> results = response.getMedicalCheckupResults();
            // Null is kept apart from an empty list, so a caller can tell a response with no
            // result list from one with zero checkups.
            if (results == null) {
                this.medicalCheckupResults = null;
            } else {
                // Copies the results into a new list in server order, one model per checkup
                // result.
                this.medicalCheckupResults = new ArrayList<>();
                // For example, a response with three checkup results gives three
                // MedicalCheckupModels, in the same order.
                for (CA110MedicalCheckupResult data : results) {
                    this.medicalCheckupResults.add(new MedicalCheckupModel(data));
                }
            }
            if (response.getMedicalHistory() == null) {
                this.medicalHistory = null;
            } else {
                // The history getter is called twice, once for the check and once for the copy, so
                // both calls must return the same object.
                this.medicalHistory = new AdviceMyMedicalHistoryModel(response.getMedicalHistory());
            }
        }
    }
}
