/*
 * Callbacks a detail screen implements for DetailPresenter, covering popups, image loading, home
 * summary data, grace-period state, the notification count and retry. It extends DelegateCallback,
 * so the same object is also handed to CoreDelegate.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public interface DetailView extends DelegateCallback {
    void showMedicationPopup();

    void onEnd();

    void onLoadCleared(Object imageView);

    void onImageReady(Object imageView, Bitmap bitmap);

    void setAppTopData(HomeSummary summary);

    void setLoading(boolean isLoading);

    void showBanner(HomeSummary summary);

    void showGraceDays(boolean isExpired, int days);

    void showNotificationCount(int count);

    void showTasks(HomeSummary summary);

    void setRebornMagicSessionKey(String key);

    void showBannerUrl(String url);

    void showMessage();
    void showDefaultPopup();

    void showRetry();
}
