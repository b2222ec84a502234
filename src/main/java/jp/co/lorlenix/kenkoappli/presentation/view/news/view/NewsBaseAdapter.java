/*
 * Base RecyclerView adapter for news lists, shown over a list of notification models that it keeps
 * by reference without copying. onBindViewHolder fills the date and category views that every row
 * shares, attaches a click handler for the row, and then hands the item and holder to the
 * subclass's bind for the rest. A click is dropped while the activity reports a pending result.
 * Otherwise a weekly activity notification opens the weekly report by its id, and any other type
 * goes to the subclass's onItemClick. requestNews forwards straight to the owning activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.code.ServiceScope;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsActivity;

abstract class NewsBaseAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    protected final AbsNewsActivity activity;

    protected final LayoutInflater inflater;

    /**
     * Same list object the caller passed in, so getItemCount reflects any later change the caller
     * makes to it.
     */
    private final List<NotificationModel2> items;

    NewsBaseAdapter(AbsNewsActivity activity, List<NotificationModel2> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    final void requestNews(long id, boolean readFlag) {
        activity.requestNews(id, readFlag);
    }

    @Override
    final public int getItemCount() {
        return items.size();
    }

    private void handleItemClick(NotificationModel2 item) {
        // While another screen's result is still pending, the click is ignored, so a second tap
        // cannot open a second screen.
        if (activity.isActivityResultPending()) {
            return;
        }
        switch (item.getNotificationType()) {
            // Weekly activity items are handled here and never reach onItemClick.
            case WEEKLY_ACTIVITY: {
                long id = item.getNotificationId();
                activity.openWeeklyReport(id);
                break;
            }
            default: {
                onItemClick(item);
                break;
            }
        }
    }

    @Override
    final public void onBindViewHolder(NewsViewHolder holder, int i) {
        TextView dateView = holder.getDateView();
        TextView categoryView = holder.getCategoryView();
        NotificationModel2 item = items.get(i);

        String dateString = item.getPublishDate();
        if (!TextUtils.isEmpty(dateString)) {
            // The date string is parsed and then reformatted for display, so the stored format and
            // the shown format can differ.
            String formatted = DateUtils.formatDate(DateUtils.parseDate(dateString));
            dateView.setText(formatted);
        }

        ServiceScope category = item.getAppModeType();
        if (category != null) {
            categoryView.setVisibility(View.VISIBLE);

            int color = CategoryResources.getCategoryColor(categoryView.getContext(), category);
            int resId = CategoryResources.getCategoryString(category);

            categoryView.setTextColor(color);
            categoryView.setText(resId);
        } else {
            // INVISIBLE rather than GONE keeps the category's space in the row, so rows with and
            // without a category line up.
            categoryView.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on each bind and captures this position's item, so a recycled
        // holder always opens the item it currently shows.
        holder.itemView.setOnClickListener(view -> handleItemClick(item));

        // Subclass binding runs last, so it can override anything set above.
        bind(item, holder);
    }

    abstract void onItemClick(NotificationModel2 item);

    abstract void bind(NotificationModel2 item, NewsViewHolder holder);
}
