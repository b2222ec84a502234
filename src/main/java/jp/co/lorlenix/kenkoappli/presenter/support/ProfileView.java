/*
 * A callback that ProfilePresenter uses to leave the screen after a save.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ProfileView extends DelegateCallback {

    void onBack();
}
