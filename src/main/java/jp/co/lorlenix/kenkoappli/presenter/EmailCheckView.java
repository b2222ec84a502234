/*
 * Callback that receives whether a checked email address is already registered.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface EmailCheckView extends BaseView {
    void onEmailChecked(boolean registered);
}
