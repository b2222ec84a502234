/*
 * Binds the simulation input dialog for ButterKnife. SimulationInputBinder lets CloseBinder wire
 * the close view, then looks up four required views and stores them in the dialog's container,
 * check-text, weight and height fields. It adds no click listener apart from the close view; the
 * dialog attaches its own listener to txtCheck in onViewCreated.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.HeightInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.WeightInputView;

public final class AdviceSimulationInputDialog$$ViewBinder
        extends AdviceCommonDialog$$ViewBinder<AdviceSimulationInputDialog> {

    @Override
    public Unbinder bind(final Finder finder, final AdviceSimulationInputDialog target,
                         final Object source) {
        return new SimulationInputBinder(target, finder, source);
    }

    private static final class SimulationInputBinder
            extends CloseBinder<AdviceSimulationInputDialog> {

        SimulationInputBinder(final AdviceSimulationInputDialog target,
                              final Finder finder, final Object source) {
            super(target, finder, source);

            View view;
            view = finder
                    .findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
            target.containerLayout = (RelativeLayout) view;

            // The check text is looked up under R.id.textView2, so that id in the layout must stay
            // a TextView.
            view = finder.findRequiredViewAsType(source, R.id.textView2, "field 'txtCheck'", TextView.class);
            target.txtCheck = (TextView) view;

            // WeightInputView and HeightInputView are project views, and the layout must declare
            // those classes at these ids or binding fails.
            view = finder
                    .findRequiredViewAsType(source, R.id.weight_input, "field 'weightInputView'", WeightInputView.class);
            target.weightInputView = (WeightInputView) view;

            view = finder
                    .findRequiredViewAsType(source, R.id.height_input, "field 'heightInputView'", HeightInputView.class);
            target.heightInputView = (HeightInputView) view;
        }
    }
}
