/*
 * Forwards debounced clicks on the next-month view to BmiHistoryActivity.onNextMonthClicked, which
 * moves to the next newer month. The view binder creates it and clears it from the view on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextMonthClickListener extends DebouncingOnClickListener {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  NextMonthClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onNextMonthClicked();
  }
}
