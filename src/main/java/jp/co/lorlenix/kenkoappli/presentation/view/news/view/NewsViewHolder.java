/*
 * Row holder for news list items. It looks up the icon, title, date and category views once in the
 * constructor and exposes them through public getters that Lombok generates. The adapter reads
 * these views on each bind instead of searching the row again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

@SuppressWarnings("WeakerAccess")
@Data
final class NewsViewHolder extends RecyclerView.ViewHolder {

    /**
     * The public getter is needed because the class is package-private and the adapter calls
     * getDateView and getCategoryView.
     */
    @Getter(AccessLevel.PUBLIC)
    private final ImageView iconView;

    @Getter(AccessLevel.PUBLIC)
    private final TextView titleView;

    @Getter(AccessLevel.PUBLIC)
    private final TextView dateView;

    @Getter(AccessLevel.PUBLIC)
    private final TextView categoryView;

    NewsViewHolder(View itemView) {
        super(itemView);
        // Each view is found once and cast to its expected type, so a view of another type under
        // that id fails here with a class cast error.
        iconView = (ImageView) ButterKnife.findById(itemView, R.id.newsIcon);
        titleView = (TextView) ButterKnife.findById(itemView, R.id.newsTitle);
        dateView = (TextView) ButterKnife.findById(itemView, R.id.newsDate);
        categoryView = (TextView) ButterKnife.findById(itemView, R.id.notificationCategory);

    }

    @Override
    public String toString() {
        // Written out by hand so the string lists only the four views. The labels differ from the
        // field names.
        return "ItemViewHolder(mNewIcon=" + getIconView() + ", mTitle=" + getTitleView() + ", mDate=" + getDateView()
                + ", mCategory=" + getCategoryView() + ")";
    }
}
