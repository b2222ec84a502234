/*
 * Connects CouponDetailActivity's package-visible view fields to the views of its layout, wires
 * the select button, and undoes all of it on unbind. bind only builds a Binding, and its
 * constructor does every lookup at once, so the activity's fields are filled as soon as bind
 * returns. Every lookup is required, so a layout that lacks one of these ids fails during bind
 * with an error built from the quoted description. The Binding keeps the target and the button
 * until unbind clears them, and a second unbind throws because the target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class CouponDetailActivity$$ViewBinder<T extends CouponDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    /**
     * Holds what unbind must reverse: the target whose fields were filled and the one view that
     * was given a listener.
     */
    protected static class Binding<T extends CouponDetailActivity> implements Unbinder {
        protected T target;

        private View button;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            // Lookups that pass a class also check the view's type, so an R.id.title that is not a
            // TextView fails here rather than at first use.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            // itemCardView and the three separators are taken as plain View; the activity only
            // changes their visibility.
            target.itemCardView = finder.findRequiredView(source, R.id.itemCard, "field 'itemCardView'");
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
            target.stockValueLabel = finder.findRequiredViewAsType(source, R.id.stockValueLabel, "field 'stockValueLabel'", TextView.class);
            target.usefulShopNameValueLabel = finder.findRequiredViewAsType(source, R.id.usefulShopNameValueLabel, "field 'usefulShopNameValueLabel'", TextView.class);
            target.descriptionSeparator = finder.findRequiredView(source, R.id.descriptionSeparator, "field 'descriptionSeparator'");
            target.descriptionNameLabel = finder.findRequiredViewAsType(source, R.id.descriptionNameLabel, "field 'descriptionNameLabel'", TextView.class);
            target.descriptionValueLabel = finder.findRequiredViewAsType(source, R.id.descriptionValueLabel, "field 'descriptionValueLabel'", TextView.class);
            target.usageSeparator = finder.findRequiredView(source, R.id.usageSeparator, "field 'usageSeparator'");
            target.usageNameLabel = finder.findRequiredViewAsType(source, R.id.usageNameLabel, "field 'usageNameLabel'", TextView.class);
            target.usageValueLabel = finder.findRequiredViewAsType(source, R.id.usageValueLabel, "field 'usageValueLabel'", TextView.class);
            target.notesSeparator = finder.findRequiredView(source, R.id.notesSeparator, "field 'notesSeparator'");
            target.notesNameLabel = finder.findRequiredViewAsType(source, R.id.notesNameLabel, "field 'notesNameLabel'", TextView.class);
            target.notesValueLabel = finder.findRequiredViewAsType(source, R.id.notesValueLabel, "field 'notesValueLabel'", TextView.class);
            target.couponImage = finder.findRequiredViewAsType(source, R.id.couponImage, "field 'couponImage'", ImageView.class);
            target.usefulShopImage = finder.findRequiredViewAsType(source, R.id.usefulShopImage, "field 'usefulShopImage'", ImageView.class);

            // The button is kept in a field because unbind must detach its listener; the quoted
            // description appears in the error if R.id.selectButton is missing.
            button = finder.findRequiredView(source, R.id.selectButton, "method 'onSelectButtonClick'");
            DebouncingOnClickListener listener = new CouponDetailSelectClickListener(this, target);
            button.setOnClickListener(listener);
        }

        @Override
        public void unbind() {
            // Guards against a double unbind: the first call nulls target at the end, so a second
            // call throws instead of working on stale state.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.itemCardView = null;
            target.title = null;
            target.stockValueLabel = null;
            target.usefulShopNameValueLabel = null;
            target.descriptionSeparator = null;
            target.descriptionNameLabel = null;
            target.descriptionValueLabel = null;
            target.usageSeparator = null;
            target.usageNameLabel = null;
            target.usageValueLabel = null;
            target.notesSeparator = null;
            target.notesNameLabel = null;
            target.notesValueLabel = null;
            target.couponImage = null;
            target.usefulShopImage = null;
            // Detaching the listener drops the view's reference to the listener, which holds both
            // this Binding and the target.
            button.setOnClickListener(null);
            button = null;
            // Cleared last because the steps above still read it; its null marks this Binding as
            // spent.
            target = null;
        }
    }
}
