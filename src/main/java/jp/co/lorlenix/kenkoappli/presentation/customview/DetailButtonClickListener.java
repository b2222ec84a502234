/*
 * Sends a debounced click on a campaign card's detail button to
 * CampaignCard.onDetailButtonClicked, after the binder's Finder has checked the clicked view's
 * type.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class DetailButtonClickListener extends DebouncingOnClickListener {
    final CampaignCard$$ViewBinder.CampaignCardUnbinder viewBinderHolder;
    final CampaignCard card;
    final Finder finder;

    DetailButtonClickListener(CampaignCard$$ViewBinder.CampaignCardUnbinder campaignCardUnbinder, CampaignCard card, final Finder finder) {
        this.viewBinderHolder = campaignCardUnbinder;
        this.card = card;
        this.finder = finder;
    }

    /**
     * Forwards the click to the card's detail button handler.
     *
     * @param target The view that was clicked.
     */
    @Override
    public void doClick(View target) {
        // Checks that target fits the Button parameter of onDetailButtonClicked, so a wrong view
        // type fails with a message naming that method rather than a bare cast error.
        finder.castParam(target, "doClick", 0, "onDetailButtonClicked", 0);
        card.onDetailButtonClicked((Button) target);
    }
}
