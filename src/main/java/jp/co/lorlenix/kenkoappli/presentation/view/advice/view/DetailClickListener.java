/*
 * Debounced click handler, built with a diagnostic-view unbinder and the view, that forwards
 * clicks to the view's onSelectDetail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener extends DebouncingOnClickListener {
  final AdviceDiagnosticView$$ViewBinder.DiagnosticViewUnbinder binder;
  final AdviceDiagnosticView view;

  DetailClickListener(AdviceDiagnosticView$$ViewBinder.DiagnosticViewUnbinder binder, AdviceDiagnosticView view) {
    super();
    this.binder = binder;
    this.view = view;
  }

  /**
   * Called only when the debouncing base class lets a click through, so quick repeat taps open
   * detail once.
   */
  @Override
  public void doClick(View clicked) {
    this.view.onSelectDetail();
  }
}
