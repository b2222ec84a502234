/*
 * Binds the terms screen's views into an AbsTermsActivity and later removes them. bind passes the
 * work to AbsTermsViewUnbinder, whose constructor looks up each required view by id in source,
 * stores it in the target's fields and attaches an AgreeButtonClickListener to the agree button.
 * unbind clears those fields and the listener, then sets target to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class AbsTermsActivity$$ViewBinder<T extends AbsTermsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        return new AbsTermsViewUnbinder<>(target, finder, source);
    }

    protected static class AbsTermsViewUnbinder<T extends AbsTermsActivity> implements Unbinder {

        protected T target;

        /**
         * Held apart from target.agreeButton so unbind can still remove the click listener after
         * the target's field is cleared.
         */
        private View agreeButtonView;

        protected AbsTermsViewUnbinder(T target, Finder finder, Object source) {

            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            target.agreeButtonArea = finder.findRequiredView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
            View view = finder.findRequiredView(source, R.id.termsAgreeButton, "field 'agreeButton' and method 'agreeButtonClicked'");
            // The value returned by castView is not used; the field gets the view through the
            // plain cast on the next line.
            finder.castView(view, R.id.termsAgreeButton, "field 'agreeButton'");
            target.agreeButton = (Button) view;
            agreeButtonView = view;
            agreeButtonView.setOnClickListener(new AgreeButtonClickListener(this, target));
            target.webView = finder.findRequiredViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
        }

        @Override
        public void unbind() {
            // A null target marks bindings that are already cleared, so a second unbind throws
            // instead of running again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.agreeButtonArea = null;
            target.agreeButton = null;
            target.webView = null;
            agreeButtonView.setOnClickListener(null);
            agreeButtonView = null;
            target = null;
        }
    }

}
