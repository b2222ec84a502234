/*
 * Delayed Runnable that sets MonthlyFragment.monthChangeEnabled back to true, ending the
 * one-second lockout after each month change.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

class ReenableNavigationTask implements Runnable {
  final MonthlyFragment fragment;

  ReenableNavigationTask(final MonthlyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.monthChangeEnabled = true;
  }
}
