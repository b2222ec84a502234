/*
 * Forwards debounced clicks on the objective BMI view to BmiHistoryActivity.onObjectiveBmiClicked,
 * which opens the objective dialog. The view binder creates it and removes it from the view on
 * unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ObjectiveBmiClickListener extends DebouncingOnClickListener {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  ObjectiveBmiClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onObjectiveBmiClicked();
  }
}
