/*
 * Debounced click handler that NewsActivity$$ViewBinder attaches to the newsListClose view. Each
 * accepted tap calls NewsActivity.onCloseClicked, which finishes the screen with the
 * NEWS_CUSTOM_UP transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsCloseClickListener extends DebouncingOnClickListener {
    final NewsActivity$$ViewBinder.CloseButtonBinding binder;
    final NewsActivity activity;

    NewsCloseClickListener(NewsActivity$$ViewBinder.CloseButtonBinding binder, NewsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseClicked();
    }
}
