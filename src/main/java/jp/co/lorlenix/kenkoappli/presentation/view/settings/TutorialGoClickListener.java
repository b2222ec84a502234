/*
 * Calls TutorialActivity.go when the bound view is tapped, after DebouncingOnClickListener has
 * dropped clicks that arrive in quick succession; the tapped view itself is not passed on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialGoClickListener extends DebouncingOnClickListener {
  final TutorialActivity$$ViewBinder.ViewHolder binder;

  final TutorialActivity activity;

  TutorialGoClickListener(TutorialActivity$$ViewBinder.ViewHolder binder,
      TutorialActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.go();
  }
}
