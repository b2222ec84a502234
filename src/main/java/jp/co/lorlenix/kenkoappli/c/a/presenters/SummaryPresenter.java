/*
 * Forwards two kinds of request from a SummaryView to a NotificationPresenter: a paged
 * notification list and a single notification's detail. It routes the two results back, the list
 * to onReportsLoaded and the detail to onSummary. No state is kept between calls, so the position
 * in the list comes only from the lastItemId the caller supplies.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.presenter.NotificationPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeDetailView;

/**
 * Adapts NotificationPresenter to SummaryView, loading the list or a single detail.
 */
public final class SummaryPresenter extends CoreDelegate implements RecipeDetailView {
    private final SummaryView view;
    private final NotificationPresenter helper;

    public SummaryPresenter(@NonNull final Context context, @NonNull final SummaryView view) {
        super(context, view);
        this.view = view;
        // The helper is given this presenter, so both results pass through showList and showDetail
        // before reaching the view.
        this.helper = new NotificationPresenter(context, this);
    }

    public void loadNotifications(@Nullable final Long lastItemId, @NonNull final PlanType planType, final boolean campaignOnly, final int count) {
        // All four arguments reach the helper unchanged; lastItemId may be null, and count is
        // passed on without a range check.
        helper.loadNotifications(lastItemId, planType, campaignOnly, count);
    }

    public void loadNotificationDetail(final long newsId) {
        // The id is a primitive long, so unlike lastItemId it can never be null.
        helper.loadNotificationDetail(newsId);
    }

    @Override
    public void showList(@Nullable final List<NotificationModel2> list) {
        view.onReportsLoaded(list);
    }

    @Override
    public void showDetail(@Nullable final NewsDetailModel detail) {
        view.onSummary(detail);
    }
}
