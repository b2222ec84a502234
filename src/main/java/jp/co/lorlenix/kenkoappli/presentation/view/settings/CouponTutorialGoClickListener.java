/*
 * Calls BaseCouponTutorialActivity.go when the tutorial's go button is tapped. The debounced base
 * class ignores taps that land before clicks are re-enabled, so one burst of taps advances only
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponTutorialGoClickListener extends DebouncingOnClickListener {
    final BaseCouponTutorialActivity$$ViewBinder.CouponTutorialBinding finder;
    final BaseCouponTutorialActivity activity;

    CouponTutorialGoClickListener(BaseCouponTutorialActivity$$ViewBinder.CouponTutorialBinding finder, BaseCouponTutorialActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.go();
    }
}
