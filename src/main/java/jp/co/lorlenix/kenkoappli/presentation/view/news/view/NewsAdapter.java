/*
 * Lists notifications for the standard news screen on top of NewsBaseAdapter, filling rows in bind
 * and routing clicks by InfoType in onItemClick. It shows each notification's own title, marks
 * read state through the views' selected state, and adds a top margin to the first row only.
 * Clicking navigates for campaign, lottery, coupon and point types; other handled types only call
 * requestNews.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;

public final class NewsAdapter extends NewsBaseAdapter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.presentation.view.news.view.o";

    /**
     * Extra top margin in pixels, computed once from 10dp for the screen density.
     */
    private final int topMargin;

    public NewsAdapter(NewsActivity activity, List<NotificationModel2> notifications) {
        super(activity, notifications);
        Context context = activity;
        this.topMargin = dpToPx(context, 10);
    }

    @Override
    void bind(NotificationModel2 notification, NewsViewHolder holder) {
        TextView dateTextView = holder.getDateView();
        TextView titleTextView = holder.getTitleView();
        ImageView imageView = holder.getIconView();

        titleTextView.setText(notification.getTitle());
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not the row is new.
        if (notification.isNewNotificationFlag()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        // Read rows are marked selected and unread rows unselected; any selector in the row layout
        // keyed on the selected state switches with it.
        if (notification.isUnreadFlag()) {
            titleTextView.setSelected(false);
            dateTextView.setSelected(false);
        } else {
            titleTextView.setSelected(true);
            dateTextView.setSelected(true);
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.news_layout_news_list_element, parent, false);
        // Only the first row has view type 0, because getItemViewType returns the position.
        if (viewType == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Adds to the top margin the layout already declares; inflating against the
            // RecyclerView parent supplies layout params that support margins.
            params.topMargin += topMargin;
        }
        return new NewsViewHolder(view);
    }

    @Override
    public void onItemClick(NotificationModel2 notification) {
        InfoType notificationType = notification.getNotificationType();
        long notificationId = notification.getNotificationId();

        Intent intent = null;
        switch (notificationType) {
            case MAINTENANCE:
            case EXTERNAL_CAMPAIGN:
            case COUPON_UPDATE:
                // Types that open no screen pass true to requestNews; the navigating cases below
                // pass false.
                requestNews(notificationId, true);
                activity.resetPagingCursor();
                break;
            case CAMPAIGN:
                intent = new Intent(activity, CampaignListActivity.class);
                requestNews(notificationId, false);
                break;
            case START_LOTTERY:
            case COUPON_EXPIRATION_DATE:
                // Both lottery types open the coupon list for the STANDARD plan, where the
                // contractor adapter uses PREMIUM.
                intent = LotteryCouponListActivity.createIntent(activity, PlanType.STANDARD);
                activity.resetPagingCursor();
                requestNews(notificationId, false);
                break;
            case EXPECTED_POINTS:
                intent = OrgPointReportListActivity.createIntent(activity);
                activity.resetPagingCursor();
                requestNews(notificationId, false);
                break;
            default:
                // Remaining types, MONTHLY_ACTIVITY included, are only logged.
                Logger.log(TAG, "Untreated notification type : " + notificationType);
        }

        if (intent != null) {
            activity.startActivity(intent);
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }

    }

    // Converts density-independent pixels to pixels for the given context.
    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.0 gives 20px, at density 1.5 gives 15px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position;
        // this lets onCreateViewHolder single out position 0.
        return position;
    }
}
