/*
 * Fills CouponListActivity's nav bar and list view fields from its layout when bound and nulls
 * them on unbind; a missing or wrongly typed view fails during bind with the quoted field
 * description, and a second unbind throws because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends CouponListActivity> implements Unbinder {
        protected T target;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.couponListView = finder.findRequiredViewAsType(source, R.id.couponList, "field 'couponListView'", ListView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.couponListView = null;
            // Cleared last; its null is what the guard above treats as already unbound.
            target = null;
        }
    }
}
