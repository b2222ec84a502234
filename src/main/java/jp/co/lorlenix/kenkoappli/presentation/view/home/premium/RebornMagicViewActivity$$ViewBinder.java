/*
 * Binds the nav bar and web-view container of RebornMagicViewActivity for ButterKnife. bind looks
 * both views up in source, writes them into the activity's fields and returns an Unbinder that
 * later sets those fields back to null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class RebornMagicViewActivity$$ViewBinder implements ViewBinder<RebornMagicViewActivity> {

    @Override
    public Unbinder bind(final Finder finder, final RebornMagicViewActivity target,
                       final Object source) {
        return new ViewUnbinder(target, finder, source);
    }

    private static final class ViewUnbinder implements Unbinder {

        private RebornMagicViewActivity activity;

        ViewUnbinder(final RebornMagicViewActivity target,
                     final Finder finder, final Object source) {
            this.activity = target;

            // Each view is required. The quoted string names the field, for the error raised when
            // the id is missing or the view has another type.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.rebornNavBar,
                    "field 'mNavBar'", NavBar.class);
            target.mWebViewContainer = finder.findRequiredViewAsType(source, R.id.rebornWebViewContainer,
                    "field 'mWebViewContainer'", ViewGroup.class);
        }

        @Override
        public void unbind() {
            final RebornMagicViewActivity target = this.activity;
            // A second unbind throws, because the first one sets activity to null before it clears
            // the fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            this.activity = null;

            target.mNavBar = null;
            target.mWebViewContainer = null;
        }
    }
}
