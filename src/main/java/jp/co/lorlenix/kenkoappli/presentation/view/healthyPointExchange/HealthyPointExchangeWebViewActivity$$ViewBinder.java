/*
 * Butter Knife-style binder for the exchange activity. The unbinder's constructor looks up the web
 * view, the header layout and the back image in source. It stores the first two on the activity
 * and gives the back image a BackClickListener. unbind reverses these steps by clearing the fields
 * and the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class HealthyPointExchangeWebViewActivity$$ViewBinder<T extends HealthyPointExchangeWebViewActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new WebViewActivityUnbinder<>(target, finder, source);
    }

    protected static class WebViewActivityUnbinder< T extends HealthyPointExchangeWebViewActivity> implements Unbinder {
        protected T target;

        private View view;

        protected WebViewActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The description string names the field in the error that findRequiredViewAsType
            // raises when the id is absent or the view has another type.
            target.webView = finder.findRequiredViewAsType(source, R.id.HealthyPointExchangeWebView, "field 'webView'",  HealthyPointExchangeWebView.class);
            target.headerView = finder.findRequiredViewAsType(source, R.id.azs_webview_header, "field 'headerView'", LinearLayout.class);

            // Only this view is kept, so that unbind can detach its listener later.
            view = finder.findRequiredView(source,R.id.img_back, "method 'onClickBack'");

            view.setOnClickListener(new BackClickListener(this, target));
        }


        @Override
        public void unbind() {
            // The first unbind nulls target, so a second call throws instead of touching cleared
            // state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.webView = null;
            target.headerView = null;
            view.setOnClickListener(null);
            view = null;
            target = null;
        }
    }
}
