/*
 * Sends a tap on a menu row's check button to MenuAdapter.ViewHolder.checkButtonClicked; the
 * ButterKnife base class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 食事メニュー選択時のタップリスナ
 */
class MenuCheckButtonClickListener extends DebouncingOnClickListener {
  final MenuAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder;
  final MenuAdapter.ViewHolder holder;

  MenuCheckButtonClickListener(MenuAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder, MenuAdapter.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    // ホルダーのメソッドを呼び出す
    this.holder.checkButtonClicked();
  }
}
