/*
 * Debounced click handler, built with a diagnostic-view unbinder and the view, that forwards
 * clicks to the view's onSelectSimulation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimulationClickListener extends DebouncingOnClickListener {
  final AdviceDiagnosticView$$ViewBinder.DiagnosticViewUnbinder binder;
  final AdviceDiagnosticView view;

  SimulationClickListener(AdviceDiagnosticView$$ViewBinder.DiagnosticViewUnbinder binder, AdviceDiagnosticView view) {
    super();
    this.binder = binder;
    this.view = view;
  }

  /**
   * Called only when the debouncing base class lets a click through, so rapid taps start the
   * simulation once.
   */
  @Override
  public void doClick(View clicked) {
    this.view.onSelectSimulation();
  }
}
