/*
 * Forwards taps on the bar graph's toggle button to BarGraphView.onToggleButtonClicked, keeping
 * the view and its binding from construction; the ButterKnife debouncing base drops repeat taps
 * that arrive in the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** グラフの切り替えボタンのクリックリスナー */
class ToggleButtonClickListener2 extends DebouncingOnClickListener {

    final BarGraphView$$ViewBinder.BarGraphViewUnbinder holder;
    final BarGraphView view;

    ToggleButtonClickListener2(BarGraphView$$ViewBinder.BarGraphViewUnbinder holder, BarGraphView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override public void doClick(View p0) {
        view.onToggleButtonClicked();
    }
}
