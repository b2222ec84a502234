/*
 * Routes a debounced click to HelpActivity.onFaqMyAccountClick, passing along the view that was
 * tapped. Rapid repeat taps are swallowed by the debouncing base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFaqMyAccountClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder.ViewUnbinder binder;

  final HelpActivity activity;

  HelpFaqMyAccountClickListener(HelpActivity$$ViewBinder.ViewUnbinder binder,
      HelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler receives the tapped view exactly as the framework delivered it.
    activity.onFaqMyAccountClick(view);
  }
}
