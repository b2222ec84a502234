/*
 * Binds the fragment's views once its layout exists: the overlay view is looked up by id into
 * mAppTopOverlayView, and the toCovid19 view gets a click listener that holds both this unbinder
 * and the fragment. The returned unbinder later clears the overlay field and its own references. A
 * missing required view makes binding fail, with the description string in the error message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AppTopMainFragment$$ViewBinder implements ViewBinder<AppTopMainFragment> {
    @Override
    public Unbinder bind(Finder finder, AppTopMainFragment target, Object source) {
        return new AppTopMainFragment$$ViewBinder.AppTopMainFragmentUnbinder(target, finder, source);
    }

    static final class AppTopMainFragmentUnbinder implements Unbinder {
        private AppTopMainFragment fragment;
        private View openCovidButton;

        AppTopMainFragmentUnbinder(AppTopMainFragment target, Finder finder, Object source) {
            this.fragment = target;
            target.mAppTopOverlayView = finder.findRequiredViewAsType(source, R.id.appTopOverlayView, "field 'mAppTopOverlayView'", AppTopOverlayView.class);
            View view = finder.findRequiredView(source, R.id.toCovid19, "method 'openCovid19'");
            this.openCovidButton = view;
            view.setOnClickListener(new Covid19ClickListener(this, target));
        }

        @Override
        public void unbind() {
            // fragment is set to null at the end of unbind, so a second call is rejected here.
            if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
            fragment.mAppTopOverlayView = null;
            openCovidButton = null;
            fragment = null;
        }
    }
}
