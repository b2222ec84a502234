/*
 * Binds the title label, the digit display and the unit label of an OrgValueView by id, and
 * returns an Unbinder that clears those three fields. The digit display is looked up as a
 * BitmapDigitsView, so a layout with another view type under that id fails to bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class OrgValueView$$ViewBinder implements ViewBinder<OrgValueView> {

    @Override
    public Unbinder bind(Finder finder, OrgValueView target, Object source) {
        return new ValueViewBinding(target, finder, source);
    }

    private static final class ValueViewBinding implements Unbinder {

        private OrgValueView target;

        ValueViewBinding(OrgValueView target, Finder finder, Object source) {
            // The target is kept only so unbind can reach its fields.
            this.target = target;

            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgPastValueTitle, "field 'mTitleView'", TextView.class);

            target.mValueView = finder.findRequiredViewAsType(source, R.id.orgPastValue, "field 'mValueView'", BitmapDigitsView.class);

            target.mUnitView = finder.findRequiredViewAsType(source, R.id.orgPastValueUnit, "field 'mUnitView'", TextView.class);
        }


        @Override
        public void unbind() {
            // A released binding has a null target, so calling unbind twice throws instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mTitleView = null;
            target.mValueView = null;
            target.mUnitView = null;
            target = null;
        }
    }
}
