/*
 * Callbacks a home screen implements for the calorie HomePresenter: organization info and
 * validity, notification and point data already wrapped in model objects, the stretch video
 * profile, home content, image loading, grace-period state and retry. showNotification receives
 * null when the server result was null.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel;
import jp.co.lorlenix.kenkoappli.model.PointInformation;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;

public interface HomeView extends DelegateCallback {
    void onOrgInfoLoaded();

    void onLoadCleared(Object imageView);

    void onImageReady(Object imageView, Bitmap bitmap);

    void showValidationMessage(String title, String message, boolean isCritical);

    void showNotification(NotificationModel notification);

    void showPointInformation(PointInformation point);

    void showProfile(StretchVideoInfo profile);

    void showHomeContent(NewsDetailModel home);

    void setLoading(boolean isLoading);

    void showGraceDays(boolean isExpired, int days);

    void showOrganizationValidity(boolean valid);

    void showRetry();
    void showContractedSiteAccountDialog();
}
