package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the monthly item to PresentFragment.onTshukiIchiClicked; the handler name
 * keeps that spelling.
 */
class TsukiIchiClickListener extends b_2 {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  TsukiIchiClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onTshukiIchiClicked();
  }
}
