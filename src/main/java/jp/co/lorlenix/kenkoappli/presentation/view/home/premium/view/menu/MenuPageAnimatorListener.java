/*
 * Forwards the page animator's lifecycle to the page's listener, passing the opened flag so the
 * listener knows which way the page is moving.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MenuPageAnimatorListener extends AnimatorListenerAdapter {
  final AbsMenuPageView pageView;

  MenuPageAnimatorListener(final AbsMenuPageView pageView) {
    this.pageView = pageView;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // A cancel is reported the same way as an end, so the listener always gets a finish call.
    if (pageView.menuListener != null)
      pageView.menuListener.onFinished(pageView.opened);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (pageView.menuListener != null)
      pageView.menuListener.onFinished(pageView.opened);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (pageView.menuListener != null)
      pageView.menuListener.onStarted(pageView.opened);
    // The subclass hook runs only when a slide opens the page.
    if (pageView.opened) pageView.onOpenStart();
  }
}
