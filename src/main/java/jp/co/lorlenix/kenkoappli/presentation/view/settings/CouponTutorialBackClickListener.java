/*
 * Calls BaseCouponTutorialActivity.back when the tutorial's back control is tapped. The debounced
 * base class runs doClick once before its next main-thread re-enable, so a quick double tap does
 * not step back twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponTutorialBackClickListener extends DebouncingOnClickListener {
    final BaseCouponTutorialActivity$$ViewBinder.CouponTutorialBinding finder;
    final BaseCouponTutorialActivity activity;

    CouponTutorialBackClickListener(BaseCouponTutorialActivity$$ViewBinder.CouponTutorialBinding finder, BaseCouponTutorialActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
