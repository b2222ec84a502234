package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * Callback for CountPresenter's count result or error.
 */
public interface CountView extends DelegateCallback {


    void onCount(final Integer count);

    void onError();
}
