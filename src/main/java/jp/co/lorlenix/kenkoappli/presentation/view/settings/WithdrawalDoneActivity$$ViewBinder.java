/*
 * Connects WithdrawalDoneActivity's done button to a click handler. bind creates an unbinder that
 * looks up R.id.withdrawDoneButton, throwing if it is absent, and attaches
 * WithdrawalDoneOkClickListener. unbind detaches the listener and clears both references, and it
 * throws if the bindings were already cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// 退会完了画面
public final class WithdrawalDoneActivity$$ViewBinder implements ViewBinder<WithdrawalDoneActivity> {

    @Override
    public Unbinder bind(final Finder finder,
                         final WithdrawalDoneActivity target, Object source) {
        return new WithdrawalDoneUnbinder(target, finder, source);
    }

    static final class WithdrawalDoneUnbinder implements Unbinder {

        private WithdrawalDoneActivity target;

        private View doneButtonView;

        WithdrawalDoneUnbinder(final WithdrawalDoneActivity target,
                               Finder finder, Object source) {
            this.target = target;

            doneButtonView = finder.findRequiredView(source, R.id.withdrawDoneButton,
                    "method 'onOkClicked'");
            doneButtonView.setOnClickListener(new WithdrawalDoneOkClickListener(this, target));
        }


        @Override
        public void unbind() {
            // A null target means unbind has already run, so a repeat call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            doneButtonView.setOnClickListener(null);
            doneButtonView = null;
            target = null;
        }
    }

}
