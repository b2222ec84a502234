/*
 * Routes each tab click to the page's onMenuTabClicked. The ButterKnife debouncing base class
 * calls doClick after its own click handling.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuTabClickListener extends DebouncingOnClickListener {
  final AbsMenuPageView$$ViewBinder.AbsMenuPageViewUnbinder binding;
  final AbsMenuPageView pageView;

  MenuTabClickListener(final AbsMenuPageView$$ViewBinder.AbsMenuPageViewUnbinder binding, final AbsMenuPageView pageView) {
    this.binding = binding;
    this.pageView = pageView;
  }

  @Override
  public void doClick(View view) {
    pageView.onMenuTabClicked();
  }
}
