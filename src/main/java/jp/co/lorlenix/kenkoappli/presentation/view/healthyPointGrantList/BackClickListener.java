/*
 * Forwards clicks on the back image to the activity's onClickBack after Butter Knife's debouncing
 * base class has filtered rapid repeat clicks. The unbinder that created it is kept beside the
 * target activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final HealthyPointGrantListWebViewActivity$$ViewBinder.GrantListUnbinder binder;
    final HealthyPointGrantListWebViewActivity activity;

    BackClickListener(HealthyPointGrantListWebViewActivity$$ViewBinder.GrantListUnbinder binder,
                      HealthyPointGrantListWebViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
