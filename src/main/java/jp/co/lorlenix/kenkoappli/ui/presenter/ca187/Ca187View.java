/*
 * Screen contract for Ca187Delegate: a BrainTrainerModel built from each CA187 result, or the raw
 * CACommonResponse passed through showError.
 */
package jp.co.lorlenix.kenkoappli.ui.presenter.ca187;

import jp.co.lorlenix.kenkoappli.model.BrainTrainerModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface Ca187View extends DelegateCallback {
    void showResult(BrainTrainerModel model);
    void showError(CACommonResponse<?> response);
}
