/*
 * Binds the simulation result dialog's views on top of the shared close binding. bind creates a
 * ResultUnbinder, whose constructor first lets the parent binder do its setup. It then assigns the
 * dialog's container, BMI and health-age image and text fields, and wires the close button to the
 * dialog's onClick through a debounced listener. The dialog's onViewCreated dereferences these
 * fields, so they must be set before it runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * <h1>シミュレーション結果ダイアログ用ViewBinder</h1><p/>
 *
 * {@link AdviceSimulationResultDialog}用ViewBinderです。
 */
public final class AdviceSimulationResultDialog$$ViewBinder
        extends AdviceCommonDialog$$ViewBinder<AdviceSimulationResultDialog> {

    @Override
    public Unbinder bind(final Finder finder,
                         final AdviceSimulationResultDialog target, final Object source) {
        return new ResultUnbinder(target, finder, source);
    }

    static final class ResultUnbinder extends CloseBinder<AdviceSimulationResultDialog> {
        private View clickView;

        ResultUnbinder(final AdviceSimulationResultDialog dialog,
                       final Finder finder, final Object source) {
            // The parent binder runs first, before any field of this dialog is set.
            super(dialog, finder, source);
            // Each required lookup fails with an error naming the quoted field if the id is
            // missing or the view has another class, so a layout change shows up here rather than
            // as a null later.
            dialog.containerLayout = finder.findRequiredViewAsType(source, R.id.container,
                    "field 'containerLayout'", RelativeLayout.class);
            dialog.imgHealthBmi = finder.findRequiredViewAsType(source, R.id.img_health_bmi,
                    "field 'imgHealthBmi'", ImageView.class);
            dialog.txtHealthBmi = finder.findRequiredViewAsType(source, R.id.txt_health_bmi,
                    "field 'txtHealthBmi'", TextView.class);
            dialog.imgHealthAge = finder.findRequiredViewAsType(source, R.id.img_health_age,
                    "field 'imgHealthAge'", ImageView.class);
            dialog.txtHealthAge = finder.findRequiredViewAsType(source, R.id.txt_health_age,
                    "field 'txtHealthAge'", TextView.class);
            // The view is kept in a field, and its clicks go through SimulationResultClickListener
            // to the dialog's onClick, which dismisses the dialog.
            clickView = finder.findRequiredView(source, R.id.textView2, "method 'onClick'");
            clickView.setOnClickListener(new SimulationResultClickListener(this, dialog));
        }
    }
}
