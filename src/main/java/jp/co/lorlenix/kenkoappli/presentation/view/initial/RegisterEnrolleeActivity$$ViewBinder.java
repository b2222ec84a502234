/*
 * Binds the click targets of the enrollee registration screen. The base binder's holder runs
 * first, then this holder finds the top and bottom cancel/skip links and the next button. It gives
 * each a listener built with the holder and the activity. Each lookup's description string names
 * the handler method, for the error raised when a required view is missing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity$$ViewBinder;

/**
 * Automatically generated code by ButterKnife
 *
 */
public final class RegisterEnrolleeActivity$$ViewBinder extends BaseEnrolleeActivity$$ViewBinder<RegisterEnrolleeActivity> {
    @Override
    public Unbinder bind(final Finder finder, final RegisterEnrolleeActivity target, final Object source) {
        return new RegisterEnrolleeViewHolder(target, finder, source);
    }

    static final class RegisterEnrolleeViewHolder extends BaseEnrolleeActivity$$ViewBinder.EnrolleeUnbinder<RegisterEnrolleeActivity> {

        private View cancelTopButton;

        private View cancelBottomButton;

        private View nextButton;

        RegisterEnrolleeViewHolder(final RegisterEnrolleeActivity target, final Finder finder, final Object source) {
            // Binds the views shared with the base enrollee screen before this screen's own
            // buttons are looked up.
            super(target, finder, source);
            cancelTopButton = finder.findRequiredView(source, R.id.cancelOrSkipTop, "method 'onCancelClicked'");
            cancelTopButton.setOnClickListener(new RegisterEnrolleeCancelListener(this, target));
            // The top and bottom links are described with the same handler name but get separate
            // listener classes.
            cancelBottomButton = finder.findRequiredView(source, R.id.cancelOrSkipBottom, "method 'onCancelClicked'");
            cancelBottomButton.setOnClickListener(new RegisterEnrolleeCancelAltListener(this, target));
            nextButton = finder.findRequiredView(source, R.id.enrolleeNextButton, "method 'onNextClicked'");
            nextButton.setOnClickListener(new RegisterEnrolleeNextListener(this, target));
        }
    }
}
