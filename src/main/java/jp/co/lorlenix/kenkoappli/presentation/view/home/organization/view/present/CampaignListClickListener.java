package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the campaign item to PresentFragment.onCampaignListClicked, which opens the
 * campaign list.
 */
class CampaignListClickListener extends b_2 {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  CampaignListClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onCampaignListClicked();
  }
}
