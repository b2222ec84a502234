/*
 * Extends the shared profile binding with one extra step: after the base constructor binds the
 * common profile views, ProfileActivityUnbinder finds the next button by id and attaches a
 * ProfileNextClickListener built from this unbinder and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity$$ViewBinder;

public final class UserRegisterProfileActivity$$ViewBinder extends BaseProfileActivity$$ViewBinder<UserRegisterProfileActivity> {
    @Override
    public Unbinder bind(Finder finder, final UserRegisterProfileActivity target, Object source) {
        return new ProfileActivityUnbinder(target, finder, source);
    }

    static final class ProfileActivityUnbinder extends BaseProfileActivity$$ViewBinder.BaseProfileActivityBinding<UserRegisterProfileActivity> {

        private View nextButtonView;
        ProfileActivityUnbinder(UserRegisterProfileActivity target, Finder finder, Object source) {
            super(target, finder, source);

            // The button has no activity field; only this unbinder keeps a reference to it.
            this.nextButtonView = finder.findRequiredView(source, R.id.profileNextButton, "method 'onNextButton'");

            this.nextButtonView.setOnClickListener(new ProfileNextClickListener(this, target));

        }

    }
}
