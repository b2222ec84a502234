/*
 * Forwards debounced clicks on the previous-month view to BmiHistoryActivity.onPrevMonthClicked,
 * which moves to the next older month. The view binder creates it and clears it from the view on
 * unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevMonthClickListener extends DebouncingOnClickListener {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  PrevMonthClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onPrevMonthClicked();
  }
}
