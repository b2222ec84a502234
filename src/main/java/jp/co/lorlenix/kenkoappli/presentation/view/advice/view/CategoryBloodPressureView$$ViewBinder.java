/*
 * Binds the one pager of CategoryBloodPressureView, stored as pagerSystolicBloodPressure, and
 * clears it on unbind. bind returns an unbinder whose constructor does the lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryBloodPressureView$$ViewBinder<T extends CategoryBloodPressureView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CategoryBloodPressureViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBloodPressureViewUnbinder<T extends CategoryBloodPressureView> implements Unbinder {
    protected T target;

    protected CategoryBloodPressureViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Only this pager is bound. The diastolic values are shown through the same pager's adapter.
      target.pagerSystolicBloodPressure = finder.findRequiredViewAsType(source, R.id.pager_systolic_blood_pressure, "field 'pagerSystolicBloodPressure'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        // target is nulled last, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerSystolicBloodPressure = null;
        target = null;
    }
  }
}
