package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;

/**
 * 選択画面詳細のVIEW定義を行うインターフェース
 *
 */
public interface ChoiceView extends BaseView {
    /**
     * 選択Dialog
     *
     * @param keyCode     コード
     * @param analysisResultModel 選択対象のデータ
     */
    void onChoiceWithCode(String keyCode, AnalysisResultModel analysisResultModel);

    /**
     * 選択Dialog
     *
     * @param values  選択対象のデータ
     */
    void onChoice(AnalysisResultModel values);
}
