/*
 * Binds the three view fields of HealthTypeOthersAdapter.ViewHolder to views found by id in the
 * given source, and returns an Unbinder that clears them again. Each lookup is required, so
 * binding fails with an error naming the field if the layout lacks any of the three ids.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class HealthTypeOthersAdapter$ViewHolder$$ViewBinder<T extends HealthTypeOthersAdapter.ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HealthTypeOthersAdapter$ViewHolder$$ViewBinder.HealthTypeViewHolderUnbinder<T>(target, finder, source);
    }

    protected static class HealthTypeViewHolderUnbinder<T extends HealthTypeOthersAdapter.ViewHolder>
            implements Unbinder {
        protected T target;

        protected HealthTypeViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each found view is cast to the given class, so the layout's view at that id must be
            // an ImageView or TextView respectively.
            target.imgMedIcon = finder.findRequiredViewAsType(source, R.id.img_med_icon, "field 'imgMedIcon'", ImageView.class);
            target.txtMedTypeTitle = finder.findRequiredViewAsType(source, R.id.txt_med_type_title, "field 'txtMedTypeTitle'", TextView.class);
            target.txtMedTypeDetail = finder.findRequiredViewAsType(source, R.id.txt_med_type_detail, "field 'txtMedTypeDetail'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.imgMedIcon = null;
            target.txtMedTypeTitle = null;
            target.txtMedTypeDetail = null;
            target = null;
        }
    }
}
