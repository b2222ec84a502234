package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.OmePreDataModel;

/**
 * Receives the OmePreDataModel that ResultPresenter builds from each profile response.
 */
public interface ResultView extends  DelegateCallback {

    void showResult(final OmePreDataModel model);
}
