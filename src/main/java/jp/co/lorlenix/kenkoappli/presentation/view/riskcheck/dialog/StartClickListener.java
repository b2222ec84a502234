/*
 * Forwards a debounced click on the feature dialog's start button to
 * FeatureDescriptionDialog.onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartClickListener extends DebouncingOnClickListener {
  final FeatureDescriptionDialog$$ViewBinder.FeatureViewBinding binder;
  final FeatureDescriptionDialog dialog;

  StartClickListener(FeatureDescriptionDialog$$ViewBinder.FeatureViewBinding binder,
      FeatureDescriptionDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * The view is passed on because onClick chooses its action by view id; btnStart dismisses the
   * dialog and calls onAgree.
   */
  @Override public void doClick(View p0) {
    dialog.onClick(p0);
  }
}
