/*
 * Posted by launchPicker 1000 ms after a tap; setting selectable back to true re-enables taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

class SelectableResetTask implements Runnable {
  final CommonPullDownView view;

  SelectableResetTask(CommonPullDownView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.selectable = true;
  }
}
