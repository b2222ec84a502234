/*
 * Connects UserEditFamilyActivity's fields and buttons to its inflated layout. bind creates an
 * unbinder, and its constructor looks up the nav bar, the list and two buttons in source. It
 * stores them on the activity and attaches the click listeners. The unbinder keeps target and both
 * button views so that unbind can later detach the listeners and clear every reference, which it
 * may do only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class UserEditFamilyActivity$$ViewBinder<T extends UserEditFamilyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new UserEditFamilyUnbinder<>(target, finder, source);
    }

    protected static class UserEditFamilyUnbinder<T extends UserEditFamilyActivity> implements Unbinder {
        protected T target;
        private View confirmEntryView;
        private View sendMailView;

        protected UserEditFamilyUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the id is missing from source and puts the quoted
            // description in the message, so the layout must contain every id used here.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
            // The confirm button goes both on the activity, where its enabled state is toggled,
            // and into this unbinder, so its listener can be removed in unbind.
            confirmEntryView = finder.findRequiredView(source, R.id.confirmEntry, "field 'confirmEntry' and method 'confirmEntry'");
            target.confirmEntry = confirmEntryView;
            confirmEntryView.setOnClickListener(new ConfirmEntryClickListener(this, target));
            sendMailView = finder.findRequiredView(source, R.id.sendMail, "method 'sendMail'");
            sendMailView.setOnClickListener(new UserEditFamilySendMailClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A null target marks an unbind that has already run, so a second call fails here
            // instead of touching the views cleared below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.recyclerView = null;
            target.confirmEntry = null;
            confirmEntryView.setOnClickListener(null);
            confirmEntryView = null;
            sendMailView.setOnClickListener(null);
            sendMailView = null;
            target = null;
        }
    }
}
