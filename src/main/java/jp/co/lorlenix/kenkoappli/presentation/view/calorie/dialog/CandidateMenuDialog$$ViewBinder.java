/*
 * Binds the candidate-menu popup's list view and close button when ButterKnife binds the dialog.
 * The unbinder's constructor assigns the list straight into the dialog's package-visible mListView
 * field and attaches a close listener. unbind clears that field, detaches the listener and forgets
 * the target. It throws if it is called twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CandidateMenuDialog$$ViewBinder implements ViewBinder<CandidateMenuDialog> {
    @Override public Unbinder bind(final Finder finder, final CandidateMenuDialog target, final Object source) {
        return new CandidateMenuUnbinder(target, finder, source);
    }

    static final class CandidateMenuUnbinder implements Unbinder {
        private CandidateMenuDialog target;

        private View closeButton;

        CandidateMenuUnbinder(final CandidateMenuDialog target, final Finder finder, final Object source) {
            this.target = target;

            View view;
            // Fails if the view is missing or is not a ListView. The field needs package access so
            // it can be set from here.
            target.mListView = finder.findRequiredViewAsType(source, R.id.dishMenuList, "field 'mListView'", ListView.class);
            view = finder.findRequiredView(source, R.id.dishMenuClose, "method 'onCloseButtonClicked'");
            closeButton = view;
            view.setOnClickListener(new CandidateMenuCloseListener(this, target));
        }

        /**
         * Clears everything that the constructor set, including the field on the dialog itself.
         */
        @Override public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Ineligible request to unbind from an already null target instance.");
            }

            // After this the dialog's mListView is null, so the dialog must not touch the list
            // again.
            target.mListView = null;

            closeButton.setOnClickListener(null);
            closeButton = null;

            target = null;
        }
    }
}
