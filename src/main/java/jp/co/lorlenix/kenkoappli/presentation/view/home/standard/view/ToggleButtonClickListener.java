/*
 * Click listener for StampCardView's toggle button; through ButterKnife's
 * DebouncingOnClickListener it drops repeated clicks that arrive before the debounce resets, and
 * forwards accepted ones to onToggleButtonClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToggleButtonClickListener extends DebouncingOnClickListener {
  final StampCardView$$ViewBinder.StampCardViewBinding binder;

  final StampCardView stampCardView;

  ToggleButtonClickListener(StampCardView$$ViewBinder.StampCardViewBinding binder,
      StampCardView stampCardView) {
    this.binder = binder;
    this.stampCardView = stampCardView;
  }

  @Override
  public void doClick(View view) {
    stampCardView.onToggleButtonClicked();
  }
}
