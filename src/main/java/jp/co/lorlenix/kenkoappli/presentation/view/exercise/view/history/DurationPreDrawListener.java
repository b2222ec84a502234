/*
 * Resizes the fragment's duration text on the first pre-draw pass, then unregisters itself so it
 * runs only once. Returning true lets that draw proceed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.ViewTreeObserver;

class DurationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final WeeklyHistoryFragment fragment;

  DurationPreDrawListener(final WeeklyHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreDraw() {
    fragment.adjustDurationTextSize();
    fragment.mDurationView.getViewTreeObserver().removeOnPreDrawListener(this);

    return true;
  }
}
