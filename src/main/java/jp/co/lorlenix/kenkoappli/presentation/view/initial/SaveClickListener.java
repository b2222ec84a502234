package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

class SaveClickListener extends b_2 {
    final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder;
    final BaseHeightAndWeightEditActivity activity;
    
    SaveClickListener(final BaseHeightAndWeightEditActivity$$ViewBinder.HeightAndWeightEditViewUnbinder unbinder, final BaseHeightAndWeightEditActivity activity) {
        super();
        this.unbinder = unbinder;
        this.activity = activity;
    }
    
    /**
     * Save is handled entirely by the activity; this listener only forwards the click.
     */
    @Override
    public void a(final View view) {
        this.activity.onSaveClicked();
    }
}
