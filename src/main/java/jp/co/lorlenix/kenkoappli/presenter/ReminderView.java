/*
 * View contract for showing a share dialog built from a subject, a body and a recipient.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface ReminderView extends BaseView {

    void showShareDialog(String subject, String body, String recipient);

}
