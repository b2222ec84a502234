/*
 * A single completion callback, which CheckupPresenter calls from onReasonSent.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface LoadView extends DelegateCallback {

    void onLoaded();
}
