/*
 * Binds the title, digit and unit views shared by every AbsOrgValueView subclass. It also gives
 * subclass binders a holder to extend, so they can bind extra views after calling its constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

public class AbsOrgValueView$$ViewBinder<T extends AbsOrgValueView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new AbsOrgValueViewHolder<T>(target, finder, source);
    }


    protected static class AbsOrgValueViewHolder<T extends AbsOrgValueView> implements Unbinder
    {

        protected T target;

        /**
         * Each lookup throws if the id is missing from source or the view has another type, so a
         * layout lacking any of the three ids fails at bind time.
         */
        protected AbsOrgValueViewHolder(final T target, final Finder finder, final Object source) {
            this.target = target;

            target.mTitleView = finder.findRequiredViewAsType(source, R.id.orgStepValueTitle, "field 'mTitleView'", TextView.class);
            target.mValueView = finder.findRequiredViewAsType(source, R.id.orgValueView, "field 'mValueView'", BitmapDigitsView.class);
            target.mUnitView = finder.findRequiredViewAsType(source, R.id.orgUnitView, "field 'mUnitView'", TextView.class);
        }

        @Override
        public void unbind() {
            // This clears the three fields and then the target, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mTitleView = null;
            target.mValueView = null;
            target.mUnitView = null;
            target = null;
        }
    }
}
