package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes taps on the objective BMI value to the activity, which opens the objective BMI dialog.
 */
class ObjectiveBmiClickListener extends b_2 {

  final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder;

  final BmiHistoryActivity activity;

  ObjectiveBmiClickListener(final BmiHistoryActivity$$ViewBinder.BmiHistoryUnbinder binder,
      final BmiHistoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    this.activity.onObjectiveBmiClicked();
  }
}
