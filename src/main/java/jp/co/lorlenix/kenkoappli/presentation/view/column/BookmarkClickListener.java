/*
 * Forwards a tap on the bound view to ColumnDetailActivity.onBookmarkClick along with the tapped
 * view; DebouncingOnClickListener handles rapid repeated taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookmarkClickListener extends DebouncingOnClickListener {
    final ColumnDetailActivity$$ViewBinder.ColumnDetailBinder binder;
    final ColumnDetailActivity activity;

    BookmarkClickListener(ColumnDetailActivity$$ViewBinder.ColumnDetailBinder binder, ColumnDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
    }

    @Override
    public void doClick(View view) {
            activity.onBookmarkClick(view);
    }
}
