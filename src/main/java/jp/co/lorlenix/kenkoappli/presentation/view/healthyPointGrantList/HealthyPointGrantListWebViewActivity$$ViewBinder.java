/*
 * Binds the grant list activity's views for Butter Knife. bind returns an unbinder whose
 * constructor assigns the web view field and attaches a back-click listener to the img_back view.
 * unbind reverses both and may run only once, because a second call finds target null and throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ヘルシーポイント付与一覧画面バインダー
 */
public class HealthyPointGrantListWebViewActivity$$ViewBinder<T extends HealthyPointGrantListWebViewActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new GrantListUnbinder<>(target, finder, source);
    }

    protected static class GrantListUnbinder<T extends HealthyPointGrantListWebViewActivity> implements Unbinder {

        protected T target;
        private View backView;

        protected GrantListUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.webView = finder.findRequiredViewAsType(source,
                    R.id.healthyPointListWebView, "field 'webView'", HealthyPointGrantListWebView.class);

            // Each required lookup fails if its id is absent, and the quoted text names the field
            // or method in that error.
            backView = finder.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
            backView.setOnClickListener(new BackClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.webView = null;
            // Removing the listener drops its references to this unbinder and to the activity.
            backView.setOnClickListener(null);
            backView = null;
            target = null;
        }
    }
}
