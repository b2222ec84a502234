/*
 * Binds the three total/average text views and the lottery button of PastWeekView, and wires the
 * button's clicks to a PastWeekLottoListener. unbind nulls the four fields and removes the click
 * listener. The unbinder keeps its own reference to the button view because the target's field is
 * cleared before the listener is detached; a second unbind throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PastWeekView$$ViewBinder implements ViewBinder<PastWeekView> {
  @Override
  public Unbinder bind(Finder finder, PastWeekView target, Object source) {
    return new PastWeekViewUnbinder(target, finder, source);
  }

  /*package*/ static final class PastWeekViewUnbinder implements Unbinder {
    private PastWeekView target;

    /**
     * Kept apart from target.mLottoButton so unbind can still reach the button after that field is
     * nulled.
     */
    private View lottoView;

    /*package*/ PastWeekViewUnbinder(final PastWeekView target,
                                     Finder finder, Object source) {
      this.target = target;

      target.mTotalStepsView = finder.findRequiredViewAsType(source, R.id.weeklyTotalSteps, "field 'mTotalStepsView'", TextView.class);
      target.mTotalCalorieView = finder.findRequiredViewAsType(source, R.id.weeklyTotalCalorie, "field 'mTotalCalorieView'", TextView.class);
      target.mAverageSteps = finder.findRequiredViewAsType(source, R.id.weeklyAverageSteps, "field 'mAverageSteps'", TextView.class);
      // The description names both the field and the click method, so a missing id reports both
      // uses of the view.
      View view = finder.findRequiredView(source, R.id.pastWeekLottoButton, "field 'mLottoButton' and method 'onLottoButtonClicked'");
      finder.castView(view, R.id.pastWeekLottoButton, "field 'mLottoButton'");
      // The stored type is ImageView; a view of another type in the layout fails with a
      // ClassCastException here.
      target.mLottoButton = (ImageView) view;
      lottoView = view;
      // Clicks are forwarded to PastWeekView.onLottoButtonClicked()
      lottoView.setOnClickListener(new PastWeekLottoListener(this, target));
    }

    @Override
    public void unbind() {
        // target becomes null at the end of unbind, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTotalStepsView = null;
        target.mTotalCalorieView = null;
        target.mAverageSteps = null;
        target.mLottoButton = null;
        // Detaching the listener stops later clicks from reaching the unbound target through the
        // listener, which was built with it.
        lottoView.setOnClickListener(null);
        lottoView = null;
        target = null;
    }
  }
}
