/*
 * Click handler for the Daiichi campaign entry of PresentFragment, installed by the fragment's
 * binder and removed from the view on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DaiichiCampaignClickListener extends DebouncingOnClickListener {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  DaiichiCampaignClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Note that the fragment answers this entry by opening the news list, not the campaign list.
    owner.onDaiichiCampaignClicked();
  }
}
