/*
 * Loads the last checkup date or the user profile through a CheckupPresenter built with this
 * object as its callback, and passes the profile or a text message on to the NotificationView.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.CheckupPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ErrorView;

public class NotificationPresenter extends CoreDelegate implements ErrorView {
    private NotificationView view;
    private CheckupPresenter model;

    public NotificationPresenter(Context context, NotificationView view) {
        super(context, view);
        this.view = view;
        this.model = new CheckupPresenter(context, this);
    }

    /**
     * Asks the model for the last checkup date; the reply comes back through the ErrorView
     * callbacks.
     */
    public void reload() {
        model.loadLastCheckupDate();
    }

    /**
     * Any result arrives asynchronously through showUserProfile or showMessage.
     */
    public void loadUserProfile() {
        model.loadUserProfile();
    }

    @Override public void showUserProfile(UserProfileModel profile) {
        view.showNotification(profile);
    }

    /**
     * The text goes to showNotificationText unchanged.
     */
    @Override public void showMessage(String message) {
        view.showNotificationText(message);
    }
}
