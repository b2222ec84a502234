package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;

public final class BirthdayInputActivity$$ViewBinder implements i<BirthdayInputActivity> {

    @Override
    public Unbinder a(f_2 finder, final BirthdayInputActivity target, Object source) {

        return new BirthdayInputViewUnbinder(target, finder, source);
    }

    static final class BirthdayInputViewUnbinder implements Unbinder {

        private BirthdayInputActivity target;

        private View nextButtonView;

        BirthdayInputViewUnbinder(BirthdayInputActivity target, f_2 finder, Object source) {

            this.target = target;

            target.mNavigationBar = finder.b(source, R.id.birthdayInputNavBar, "field 'mNavigationBar'", NavBar.class);
            target.mBirthdayInput = finder.b(source, R.id.qrBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);
            // The next view is bound as a plain View, so no type check is needed.
            View view = finder.a(source, R.id.qrBirthdayInputNext, "field 'mNextButton' and method 'onNextClicked'");
            target.mNextButton = view;
            nextButtonView = view;
            nextButtonView.setOnClickListener(new BirthdayNextClickListener(this, target));
        }
    }

}
