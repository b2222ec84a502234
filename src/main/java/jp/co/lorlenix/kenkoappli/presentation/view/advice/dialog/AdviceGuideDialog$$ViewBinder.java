/*
 * Binds the guide dialog's views for ButterKnife. GuideBinder lets CloseBinder wire the close
 * view, then routes clicks on the required R.id.btnAgree view to the dialog's onClick. Unlike the
 * agreement binder, it does not store the button in a field of the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceGuideDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceGuideDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceGuideDialog target,
                         final Object source) {
        return new GuideBinder(target, finder, source);
    }

    static final class GuideBinder extends CloseBinder<AdviceGuideDialog> {
        private View agreeView;

        GuideBinder(final AdviceGuideDialog target, final Finder finder, final Object source) {
            super(target, finder, source);

            View view;
            // The id here is R.id.btnAgree, not R.id.btn_agree as in the agreement binder, so the
            // guide layout must define this id.
            view = finder.findRequiredView(source, R.id.btnAgree, "method 'onClick'");
            agreeView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View p0) {
                    target.onClick();
                }
            });
        }
    }
}
