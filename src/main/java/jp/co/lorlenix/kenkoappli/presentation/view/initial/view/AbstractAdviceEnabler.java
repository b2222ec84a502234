/*
 * A Runnable that marks the held numeric input view as clickable again by setting its clickEnabled
 * flag to true when run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

class AbstractAdviceEnabler implements Runnable {
  final AbsNumericInputView view;

  AbstractAdviceEnabler(AbsNumericInputView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.clickEnabled = true;
  }
}
