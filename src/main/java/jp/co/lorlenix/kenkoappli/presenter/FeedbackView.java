/*
 * View contract for screens that show a single text message on top of the BaseView callbacks.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface FeedbackView extends BaseView {

    void showMessage(String str);

}
