/*
 * Debounced click listener that the view binder attaches to the back image. Each click that passes
 * the debounce is forwarded to the activity's onClickBack, which finishes the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final HealthyPointExchangeWebViewActivity$$ViewBinder.WebViewActivityUnbinder unbinder;
    final HealthyPointExchangeWebViewActivity activity;

    BackClickListener(HealthyPointExchangeWebViewActivity$$ViewBinder.WebViewActivityUnbinder unbinder, HealthyPointExchangeWebViewActivity activity) {
        this.unbinder = unbinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClickBack();
    }
}
