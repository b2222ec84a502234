/*
 * Forwards a tap on the bound view to ColumnDetailActivity.onBackClick along with the tapped view,
 * and inherits DebouncingOnClickListener's handling of rapid repeated taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final ColumnDetailActivity$$ViewBinder.ColumnDetailBinder binder;
    final ColumnDetailActivity activity;

    BackButtonClickListener(ColumnDetailActivity$$ViewBinder.ColumnDetailBinder binder, ColumnDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
            activity.onBackClick(view);
    }
}
