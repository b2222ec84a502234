/*
 * Forwards an accepted cancel tap on the height and weight edit screen to
 * BaseHeightAndWeightEditActivity.onClickCancel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder;
    final BaseHeightAndWeightEditActivity activity;
    
    CancelClickListener(final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder, final BaseHeightAndWeightEditActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // Called by the ButterKnife base class only for taps it accepts. The view argument is
        // dropped because onClickCancel takes none.
        this.activity.onClickCancel();
    }
}
