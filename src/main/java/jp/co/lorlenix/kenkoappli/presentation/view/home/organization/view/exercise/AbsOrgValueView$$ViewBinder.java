package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

/**
 * Binds the title, value and unit views of the shared value layout; subclasses of this binder
 * reuse the holder to add their click handlers.
 */
public class AbsOrgValueView$$ViewBinder<T extends AbsOrgValueView> implements i<T> {
    @Override
    public Unbinder a(final f_2 finder, final T target, final Object source) {
        return new AbsOrgValueViewHolder<T>(target, finder, source);
    }


    protected static class AbsOrgValueViewHolder<T extends AbsOrgValueView> implements Unbinder
    {

        protected T target;

        /**
         * Lookups are by id inside the inflated layout, so each id must exist in it and match the
         * expected type.
         */
        protected AbsOrgValueViewHolder(final T target, final f_2 finder, final Object source) {
            this.target = target;

            target.mTitleView = (TextView) finder.b(source, R.id.orgStepValueTitle, "field 'mTitleView'", TextView.class);
            target.mValueView = finder.b(source, R.id.orgValueView, "field 'mValueView'", BitmapDigitsView.class);
            target.mUnitView = (TextView) finder.b(source, R.id.orgUnitView, "field 'mUnitView'", TextView.class);
        }
    }
}
