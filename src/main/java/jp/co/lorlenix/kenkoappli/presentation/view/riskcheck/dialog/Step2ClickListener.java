/*
 * Forwards a debounced click on the feature dialog's second next button to
 * FeatureDescriptionDialog.onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Step2ClickListener extends DebouncingOnClickListener {
  final FeatureDescriptionDialog$$ViewBinder.FeatureViewBinding binder;
  final FeatureDescriptionDialog dialog;

  Step2ClickListener(FeatureDescriptionDialog$$ViewBinder.FeatureViewBinding binder,
      FeatureDescriptionDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * The view is passed on because onClick chooses by id; btnNext2 hides the second page and shows
   * the third.
   */
  @Override public void doClick(View p0) {
    dialog.onClick(p0);
  }
}
