/*
 * Passes taps on the fun content card's link to FunContentCard.onLinkClicked, keeping the card and
 * its binding from construction; the ButterKnife debouncing base drops repeat taps that arrive in
 * the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * {@link FunContentCard} のリンクのクリックリスナー
 */
class FunCardLinkListener extends DebouncingOnClickListener {

    final FunContentCard$$ViewBinder.FunContentCardUnbinder holder;
    final FunContentCard card;

    FunCardLinkListener(FunContentCard$$ViewBinder.FunContentCardUnbinder holder, FunContentCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override public void doClick(View p0) {
        card.onLinkClicked();
    }
}
