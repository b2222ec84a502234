/*
 * Binds the birthday screen's nav bar, birthday input and next button into a
 * BirthdayInputActivity, and undoes that binding. The next button gets a
 * BirthdayNextClickListener. unbind removes that listener before clearing target, and a second
 * unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;

public final class BirthdayInputActivity$$ViewBinder implements ViewBinder<BirthdayInputActivity> {

    @Override
    public Unbinder bind(Finder finder, final BirthdayInputActivity target, Object source) {

        return new BirthdayInputViewUnbinder(target, finder, source);
    }

    static final class BirthdayInputViewUnbinder implements Unbinder {

        private BirthdayInputActivity target;

        /**
         * Kept so the listener can be detached in unbind after target.mNextButton is nulled.
         */
        private View nextButtonView;

        BirthdayInputViewUnbinder(BirthdayInputActivity target, Finder finder, Object source) {

            this.target = target;

            target.mNavigationBar = finder.findRequiredViewAsType(source, R.id.birthdayInputNavBar, "field 'mNavigationBar'", NavBar.class);
            target.mBirthdayInput = finder.findRequiredViewAsType(source, R.id.qrBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);
            View view = finder.findRequiredView(source, R.id.qrBirthdayInputNext, "field 'mNextButton' and method 'onNextClicked'");
            // No cast is needed, because mNextButton is declared as a plain View.
            target.mNextButton = view;
            nextButtonView = view;
            nextButtonView.setOnClickListener(new BirthdayNextClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavigationBar = null;
            target.mBirthdayInput = null;
            target.mNextButton = null;
            nextButtonView.setOnClickListener(null);
            nextButtonView = null;
            target = null;
        }
    }

}
