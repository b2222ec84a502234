/*
 * Binds the next button of EnrolleeAuthActivity. bind returns an unbinder that finds the view,
 * stores it in mNextButton and attaches an EnrolleeNextClickListener; unbind undoes this once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class EnrolleeAuthActivity$$ViewBinder implements ViewBinder<EnrolleeAuthActivity> {
    @Override
    public Unbinder bind(Finder finder, EnrolleeAuthActivity target, Object source) {
        return new EnrolleeAuthViewUnbinder(target, finder, source);
    }

    static final class EnrolleeAuthViewUnbinder implements Unbinder {
        private EnrolleeAuthActivity target;

        private View nextButton;

        EnrolleeAuthViewUnbinder(EnrolleeAuthActivity target, Finder finder, Object source) {
            this.target = target;

            // Fails with the quoted description if the layout lacks R.id.nextButton, so both
            // layouts chosen in onCreate must contain that id.
            View nextButton = finder.findRequiredView(source, R.id.nextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
            target.mNextButton = nextButton;
            this.nextButton = nextButton;
            nextButton.setOnClickListener(new EnrolleeNextClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind throws, because target is set to null at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNextButton = null;
            nextButton.setOnClickListener(null);
            nextButton = null;
            target = null;
        }
    }
}
