/*
 * Sends a tap to MenuAdapter.ViewHolder.checkButtonClicked, the same handler
 * MenuCheckButtonClickListener calls, so either bound view has the same effect; the ButterKnife
 * base class drops rapid repeat taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 食事メニュー選択時のタップリスナ
 */
class MenuCheckClickListener extends DebouncingOnClickListener {
  final MenuAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder;
  final MenuAdapter.ViewHolder holder;

  MenuCheckClickListener(MenuAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder, MenuAdapter.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    // ホルダーのメソッドを呼び出す
    this.holder.checkButtonClicked();
  }
}
