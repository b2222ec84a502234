package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * Callback for CountPresenter's version id result and password update completion.
 */
public interface CountView extends DelegateCallback {


    void onVersionIdLoaded(final Integer versionId);

    void onPasswordUpdated();
}
