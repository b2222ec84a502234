/*
 * Binds the agreement dialog's views for ButterKnife. EulaBinder first lets CloseBinder wire the
 * close view, then finds the required R.id.btn_agree view, stores it in the dialog's btnAgree
 * field and routes its clicks to the dialog's onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceEulaDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceEulaDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceEulaDialog target, final Object source) {
        return new EulaBinder(target, finder, source);
    }

    static final class EulaBinder extends CloseBinder<AdviceEulaDialog> {

        private View agreeView;

        EulaBinder(final AdviceEulaDialog target, final Finder finder, final Object source) {
            super(target, finder, source);

            View view;
            view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
            // castView fails with the quoted field name if the view is not a Button, before the
            // direct cast below.
            finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
            target.btnAgree = (Button) view;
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
