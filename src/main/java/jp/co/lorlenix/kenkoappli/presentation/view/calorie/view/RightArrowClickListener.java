/*
 * Forwards a tap on the ＞ button to the dish row holder's onRightArrowClicked; the ButterKnife
 * base class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 「＞」ボタンタップのイベントリスナ
 */
class RightArrowClickListener extends DebouncingOnClickListener {
  final DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder;
  final DishAdapter.ViewHolder holder;

  RightArrowClickListener(DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder, DishAdapter.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    this.holder.onRightArrowClicked();
  }
}
