/*
 * Forwards an accepted save tap on the height and weight edit screen to
 * BaseHeightAndWeightEditActivity.onSaveClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder;
    final BaseHeightAndWeightEditActivity activity;
    
    SaveClickListener(final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder, final BaseHeightAndWeightEditActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View view) {
        // The ButterKnife base class drops rapid repeat taps, so a double tap does not save twice
        // through this listener.
        this.activity.onSaveClicked();
    }
}
