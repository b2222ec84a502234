/*
 * View contract that adds calls to show and hide a loading indicator to BaseView.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface ScreenView extends BaseView {

    void showLoading();

    void hideLoading();

}
