/*
 * Binds the three child views of BmiBarView by resource id and clears them again. bind creates an
 * unbinder whose constructor looks up each required view and assigns it to the target's
 * package-visible field. unbind nulls those fields and its own target reference, so a second
 * unbind call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BmiBarView$$ViewBinder implements butterknife.internal.ViewBinder<BmiBarView> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, BmiBarView target, Object source) {
    return new BmiBarViewUnbinder(target, finder, source);
  }

  private static final class BmiBarViewUnbinder implements Unbinder {
    private BmiBarView target;

    BmiBarViewUnbinder(BmiBarView target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // The quoted string names the field only for the lookup's failure message when the id is
      // absent or has the wrong type.
      target.mBmiValueView = finder.findRequiredViewAsType(source, R.id.bmiValue, "field 'mBmiValueView'", TextView.class);
      target.mBmiGaugeView = finder.findRequiredViewAsType(source, R.id.bmiGauge, "field 'mBmiGaugeView'", BmiGaugeView.class);
      target.mDurationView = finder.findRequiredViewAsType(source, R.id.bmiDuration, "field 'mDurationView'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBmiValueView = null;
        target.mBmiGaugeView = null;
        target.mDurationView = null;
        target = null;
    }
  }
}
