/*
 * Click handler for the TsukiIchi entry of PresentFragment, installed by the fragment's binder and
 * detached on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TsukiIchiClickListener extends DebouncingOnClickListener {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  TsukiIchiClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The owner's handler is spelled onTshukiIchiClicked, and the navigator opens the Tsukiichi
    // page from it.
    owner.onTshukiIchiClicked();
  }
}
