/*
 * Forwards a tap on the delete button to the dish row holder's onDeleteDishClicked; the
 * ButterKnife base class drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 削除ボタンタップ時のイベントリスナ
 */
class DeleteDishClickListener extends DebouncingOnClickListener {
  final DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder;
  final DishAdapter.ViewHolder holder;

  DeleteDishClickListener(DishAdapter$ViewHolder$$ViewBinder.ViewHolderUnbinder binder, DishAdapter.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    this.holder.onDeleteDishClicked();
  }
}
