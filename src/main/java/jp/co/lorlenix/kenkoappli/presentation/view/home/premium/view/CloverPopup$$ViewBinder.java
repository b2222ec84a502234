/*
 * Binds a CloverPopup's two count text views, found by the numFourLeaves and numThreeLeaves ids,
 * into its fields and clears them on unbind. PopupBinding keeps the target only so unbind can
 * reach it. Nulling target at the end makes any later unbind call return at once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CloverPopup$$ViewBinder implements ViewBinder<CloverPopup> {
    @Override
    public Unbinder bind(Finder finder, CloverPopup target, Object source) {
        return new PopupBinding(target, finder, source);
    }

    private static final class PopupBinding implements Unbinder {
        private CloverPopup target;

        PopupBinding(CloverPopup target, Finder finder, Object source) {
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
