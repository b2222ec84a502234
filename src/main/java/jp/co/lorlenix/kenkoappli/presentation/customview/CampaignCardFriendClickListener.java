package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click handler bound by the view binder; every click is forwarded to the card's
 * friendButtonClicked with the clicked view.
 */
class CampaignCardFriendClickListener extends b_2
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
	public void a(View view)
	{
		card.friendButtonClicked(view);
	}
}
