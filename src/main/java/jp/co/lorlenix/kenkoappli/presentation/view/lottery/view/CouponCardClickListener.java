/*
 * Debounced click handler that passes each click Butter Knife's DebouncingOnClickListener lets
 * through, with the clicked view, to the coupon card's onClick. The unbinder it receives is kept
 * in a field next to the card.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponCardClickListener extends DebouncingOnClickListener {
          final LotteryCouponCard$$ViewBinder.LotteryCouponCardUnbinder unbinder;
          final LotteryCouponCard card;

          CouponCardClickListener(LotteryCouponCard$$ViewBinder.LotteryCouponCardUnbinder u, LotteryCouponCard c) {
            unbinder = u;
            card = c;
          }

          @Override public void doClick(View view) {
            card.onClick(view);
          }
        }
