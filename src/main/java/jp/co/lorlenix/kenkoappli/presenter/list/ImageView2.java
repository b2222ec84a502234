/*
 * Receives the analysis result chosen after a photo upload, with a code string when ImagePresenter
 * supplies one.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ImageView2 extends DelegateCallback {
    void onChoiceWithCode(String code, AnalysisResultModel model);
    void onChoice(AnalysisResultModel model);
}
