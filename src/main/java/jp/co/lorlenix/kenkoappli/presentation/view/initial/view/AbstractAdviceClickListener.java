/*
 * Forwards each click to AbsNumericInputView.onClick. The debouncing base class turns itself off
 * on a click and re-enables on a later pass of the main loop, so a rapid second tap is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AbstractAdviceClickListener extends DebouncingOnClickListener {
  final AbsNumericInputView$$ViewBinder.NumericInputBinding binder;

  final AbsNumericInputView view;

  /**
   * Both references are kept for the listener's lifetime. doClick passes the clicked view on
   * unchanged.
   */
  AbstractAdviceClickListener(AbsNumericInputView$$ViewBinder.NumericInputBinding binding, AbsNumericInputView view) {
    this.binder = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
