/*
 * Single callback that receives the unread notification count loaded by
 * NotificationCountPresenter.
 */
package jp.co.lorlenix.kenkoappli.presenter;

/**
 * View told the number of unread notifications.
 */
public interface NotificationCountView extends BaseView {

    void showNotificationCount(int count);
}
