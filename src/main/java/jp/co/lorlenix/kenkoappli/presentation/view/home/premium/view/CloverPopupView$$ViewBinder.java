/*
 * Binds a CloverPopupView's two count text views, found by the numFourLeaves and numThreeLeaves
 * ids, into its fields and clears them on unbind. ViewBinding keeps the target only so unbind can
 * reach it. Nulling target at the end makes any later unbind call return at once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CloverPopupView$$ViewBinder implements ViewBinder<CloverPopupView> {
    @Override
    public Unbinder bind(Finder finder, CloverPopupView target, Object source) {
        return new ViewBinding(target, finder, source);
    }

    private static final class ViewBinding implements Unbinder {
        private CloverPopupView target;

        ViewBinding(CloverPopupView target, Finder finder, Object source) {
            this.target = target;

            target.mNumFourLeaves = finder.findRequiredViewAsType(source, R.id.numFourLeaves, "field 'mNumFourLeaves'", TextView.class);
            target.mNumThreeLeaves = finder.findRequiredViewAsType(source, R.id.numThreeLeaves, "field 'mNumThreeLeaves'", TextView.class);
        }

        @Override
        public void unbind() {
            if (target == null) {
                return;
            }
            target.mNumFourLeaves = null;
            target.mNumThreeLeaves = null;
            target = null;
        }
    }
}
