/*
 * Fills InvitationActivity's navBar and relationSpinner fields and attaches click listeners to the
 * mail and LINE buttons. The InvitationUnbinder constructor does the required lookups. It keeps
 * the two button views itself, because the activity has no fields for them, so that unbind can
 * take their listeners off before clearing everything.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public
class InvitationActivity$$ViewBinder<T extends InvitationActivity> implements ViewBinder<T> {
    @Override
    public
    Unbinder bind(final Finder finder, final T target, final Object view) {
        return new InvitationUnbinder<>(target, finder, view);
    }

    protected static
    class InvitationUnbinder<T extends InvitationActivity> implements Unbinder {
        protected T target;

        private View lineButton;

        private View mailButton;

        protected InvitationUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.relationSpinner = finder.findRequiredViewAsType(source, R.id.relationSpinner, "field 'relationSpinner'", Spinner.class);
            View view;
            // The quoted text only describes the handler in the failure message if the button id
            // is absent.
            view = finder.findRequiredView(source, R.id.btnMail, "method 'onInvitationMailButtonClick'");
            mailButton = view;
            // The listener receives both this unbinder and the target, and passes each click on to
            // onInvitationMailButtonClick.
            view.setOnClickListener(new InvitationMailClickListener(this, target));
            view = finder.findRequiredView(source, R.id.btnLine, "method 'onInvitationLineButtonClick'");
            lineButton = view;
            view.setOnClickListener(new InvitationLineClickListener(this,target));
        }

        @Override
        public void unbind() {
            // A second call throws, because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.relationSpinner = null;
            // The listeners are removed so the buttons no longer hold references that lead back to
            // the activity.
            lineButton.setOnClickListener(null);
            lineButton = null;
            mailButton.setOnClickListener(null);
            mailButton = null;
            target = null;
        }
    }
}
