/*
 * Posted by HomeActivity on its shared handler with a 1000 ms delay; when it runs, it clears the
 * presenter's items.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

class RefreshRunnable implements Runnable {
  /*package*/ final HomeActivity activity;

  /*package*/ RefreshRunnable(final HomeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.presenter.clearItems();
  }
}
