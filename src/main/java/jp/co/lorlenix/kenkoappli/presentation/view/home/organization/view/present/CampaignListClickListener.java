/*
 * Click handler for the campaign entry of PresentFragment, installed by the fragment's binder and
 * removed from the view on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CampaignListClickListener extends DebouncingOnClickListener {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  CampaignListClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Called for clicks that survive the base class's debouncing; the fragment then opens the
    // campaign list.
    owner.onCampaignListClicked();
  }
}
