package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * リスクチェック画面の詳細を行うVIEWインターフェースです。
 *
 */
public interface ExerciseView extends BaseView {
    /**
     * リスクチェック結果表示のメソッドです。
     * @param exercise リスクチェック結果
     */
    void showRecord(RiskCheckModel exercise);

    /**
     * プロフィール情報に保存したリスクチェック最終実行日の表示を行うメソッドです
     * @param lastDiseaseRiskCheckDate リスクチェック最終実行日
     */
    void showLastCheckDate(String lastDiseaseRiskCheckDate);
}
