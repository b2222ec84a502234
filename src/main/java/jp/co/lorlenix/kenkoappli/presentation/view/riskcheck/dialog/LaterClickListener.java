/*
 * Forwards a debounced click on the result dialog's later button to
 * RiskCheckResultDialog.onLaterClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaterClickListener extends DebouncingOnClickListener {
  final RiskCheckResultDialog$$ViewBinder.ResultViewBinding binder;
  final RiskCheckResultDialog dialog;

  LaterClickListener(RiskCheckResultDialog$$ViewBinder.ResultViewBinding binder,
      RiskCheckResultDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * The clicked view is ignored; the dialog dismisses itself and sends the host activity back
   * home.
   */
  @Override public void doClick(View p0) {
    dialog.onLaterClicked();
  }
}
