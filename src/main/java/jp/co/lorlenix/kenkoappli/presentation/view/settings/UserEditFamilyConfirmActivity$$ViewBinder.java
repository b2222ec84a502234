package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Binds the navigation bar, the list, and the save and back buttons for the confirm screen.
 */
public class UserEditFamilyConfirmActivity$$ViewBinder<T extends UserEditFamilyConfirmActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new UserEditFamilyConfirmUnbinder<>(target, finder, source);
    }

    protected static class UserEditFamilyConfirmUnbinder<T extends UserEditFamilyConfirmActivity> implements Unbinder {
        protected T target;
        private View saveButtonView;
        private View backButtonView;

        protected UserEditFamilyConfirmUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
            // Save and back get click handlers only. No field is set for them on the activity.
            saveButtonView = finder.findRequiredView(source, R.id.saveFamily, "method 'save'");
            saveButtonView.setOnClickListener(new UserEditFamilyConfirmSaveClickListener(this, target));
            backButtonView = finder.findRequiredView(source, R.id.backFamily, "method 'back'");
            backButtonView.setOnClickListener(new UserEditFamilyConfirmBackClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.recyclerView = null;
            saveButtonView.setOnClickListener(null);
            saveButtonView = null;
            backButtonView.setOnClickListener(null);
            backButtonView = null;
            target = null;
        }
    }
}
