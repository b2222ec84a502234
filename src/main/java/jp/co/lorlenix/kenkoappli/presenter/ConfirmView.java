/*
 * View contract that adds an error display and an empty-state display to BaseView.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface ConfirmView extends BaseView {

    void showError();
    void showEmpty();

}
