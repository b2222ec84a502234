/*
 * Lets a presenter hand one message string to the screen.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
