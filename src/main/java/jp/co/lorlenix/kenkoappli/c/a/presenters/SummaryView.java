/*
 * Receives notification results from SummaryPresenter, either a possibly null list of
 * notifications or the detail for one of them.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import androidx.annotation.Nullable;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;

public interface SummaryView extends DelegateCallback {
    void onReportsLoaded(@Nullable final List<NotificationModel2> list);

    void onSummary(@Nullable final NewsDetailModel summary);
}
