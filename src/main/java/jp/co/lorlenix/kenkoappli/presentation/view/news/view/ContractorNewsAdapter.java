/*
 * Lists notifications for the contractor news screen, extending NewsBaseAdapter with its own row
 * layout, title lookup, unread styling and click routing. onCreateViewHolder inflates the
 * contractor row and bind fills it from a NotificationModel2. onItemClick picks a destination by
 * InfoType, calls requestNews and may reset the activity's paging cursor. Colors are resolved once
 * in the constructor and shared by every bind call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.code.InfoType;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;

public final class ContractorNewsAdapter extends NewsBaseAdapter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.presentation.view.news.view.m";

    /**
     * Types listed here show a local string resource as their title; any other type keeps the
     * title sent with the notification.
     */
    private static final Map<InfoType, Integer> titleResIds = new EnumMap<>(InfoType.class);

    static {
        titleResIds.put(InfoType.WEEKLY_ACTIVITY, R.string.news_title_string_activity_report);
        titleResIds.put(InfoType.START_LOTTERY, R.string.news_title_string_start_lottery);
        titleResIds.put(InfoType.COUPON_EXPIRATION_DATE, R.string.news_title_string_coupon_expiration_date);
        titleResIds.put(InfoType.MONTHLY_ACTIVITY, R.string.news_title_string_monthly_retrospective);
        titleResIds.put(InfoType.START_LOTTERY_CLOVER, R.string.news_title_string_start_lottery_clover);
        titleResIds.put(InfoType.COUPON_EXPIRATION_DATE_PREMIUM, R.string.news_title_string_coupon_expiration_date_premium);
    }

    /**
     * Resolved color integers, not resource IDs, so bind can apply them directly.
     */
    private final int unreadColor;

    private final int titleTextColor;

    public ContractorNewsAdapter(AbsNewsActivity activity, List<NotificationModel2> notifications) {
        super(activity, notifications);

        Context context = activity;

        unreadColor = ContextCompat.getColor(context, R.color.news_element_un_read);
        titleTextColor = ContextCompat.getColor(context, R.color.news_element_title_text);
    }

    private String getTitle(NotificationModel2 notification) {
        InfoType infoType = notification.getNotificationType();
        Integer resId = titleResIds.get(infoType);
        // Example: a MAINTENANCE notification has no entry, so resId is null and
        // notification.getTitle() is shown; MONTHLY_ACTIVITY shows the monthly retrospective
        // string instead.
        return (resId != null) ? activity.getString(resId) : notification.getTitle();
    }

    /**
     * Only rows that are both new and unread get the icon; a new but already read row gets none.
     */
    private static boolean isEmphasized(NotificationModel2 notification) {
        return notification.isNewNotificationFlag() && notification.isUnreadFlag();
    }

    @Override
    void bind(NotificationModel2 notification, NewsViewHolder holder) {
        TextView dateTextView = holder.getDateView();
        TextView titleTextView = holder.getTitleView();
        ImageView imageView = holder.getIconView();

        // GONE, unlike INVISIBLE, frees the space the icon would occupy.
        int unreadVisibility = isEmphasized(notification) ? View.VISIBLE : View.GONE;
        imageView.setVisibility(unreadVisibility);
        titleTextView.setText(getTitle(notification));

        // Both branches set the title and date colors together, so a recycled holder never keeps
        // the color of its previous row.
        if (notification.isUnreadFlag()) {
            titleTextView.setTextColor(unreadColor);
            dateTextView.setTextColor(unreadColor);
        } else {
            titleTextView.setTextColor(titleTextColor);
            dateTextView.setTextColor(titleTextColor);
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.news_layout_contractor_news_list_element, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onItemClick(NotificationModel2 notification) {
        long notificationId = notification.getNotificationId();

        // Stays null for types that open no new screen; only a non-null intent leads to navigation
        // below.
        Intent intent = null;
        InfoType notificationType = notification.getNotificationType();
        switch (notificationType) {
            case MAINTENANCE:
            case EXTERNAL_CAMPAIGN:
            case COUPON_UPDATE:
            case COUPON_UPDATE_PREMIUM:
                // These types open no screen; requestNews gets true here and false in every case
                // that builds an intent.
                requestNews(notificationId, true);
                activity.resetPagingCursor();
                break;
            case START_LOTTERY:
            case CAMPAIGN:
                // The organization top screen opens when AccountPresenter.isProfileEnabled() is
                // true, the standard home screen otherwise; the paging cursor is not reset in this
                // case.
                intent = AccountPresenter.isProfileEnabled() ? OrganizationTopActivity.createIntent(activity) : HomeActivity.createIntent(activity);
                requestNews(notificationId, false);
                break;
            case COUPON_EXPIRATION_DATE:
            case START_LOTTERY_CLOVER:
            case COUPON_EXPIRATION_DATE_PREMIUM:
                // All three coupon and clover types open the coupon list fixed to the PREMIUM
                // plan.
                intent = LotteryCouponListActivity.createIntent(activity, PlanType.PREMIUM);
                activity.resetPagingCursor();
                requestNews(notificationId, false);
                break;
            case MONTHLY_ACTIVITY:
                // Monthly reports are opened by the activity itself, with no requestNews call and
                // no intent here.
                activity.openMonthlyReport(notificationId);
                break;
            case EXPECTED_POINTS:
                intent = OrgPointReportListActivity.createIntent(activity);
                activity.resetPagingCursor();
                requestNews(notificationId, false);
                break;
            default:
                // Types with no case, WEEKLY_ACTIVITY among them despite its title entry, are only
                // logged and cause no navigation.
                Logger.log(TAG, "Unsupported notification event " + notificationType);
        }

        if (intent != null) {
            activity.startActivity(intent);
            // Runs only after a screen was started, pairing each navigation with the PUSH_LEFT
            // transition.
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }
}
