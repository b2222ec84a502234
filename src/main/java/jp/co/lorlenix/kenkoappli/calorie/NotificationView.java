/*
 * Receives a user profile or a text message from NotificationPresenter.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface NotificationView extends DelegateCallback {
    void showNotification(UserProfileModel profile);

    void showNotificationText(String text);
}
