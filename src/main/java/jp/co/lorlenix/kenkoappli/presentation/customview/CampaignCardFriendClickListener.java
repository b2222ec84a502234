/*
 * Forwards clicks on a bound view to CampaignCard.friendButtonClicked, passing along the clicked
 * view. ButterKnife's DebouncingOnClickListener base filters out rapid repeat clicks and calls
 * doClick only for the clicks it accepts.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CampaignCardFriendClickListener extends DebouncingOnClickListener
{
	final CampaignCard$$ViewBinder.CampaignCardUnbinder binder;

	final CampaignCard card;

	CampaignCardFriendClickListener(CampaignCard$$ViewBinder.CampaignCardUnbinder binder,
									CampaignCard card)
	{
		this.binder = binder;
		this.card = card;
	}

	@Override
	public void doClick(View view)
	{
		card.friendButtonClicked(view);
	}
}
