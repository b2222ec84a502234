/*
 * Receives a title, message and button label that ReportPresenter relays for display.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface CheckupView extends DelegateCallback {

    void showMessage(final String title, final String message, final String button);
}
