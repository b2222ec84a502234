package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Looks up the blood pressure pager by its layout id.
 */
public class CategoryBloodPressureView$$ViewBinder<T extends CategoryBloodPressureView> implements i<T> {
  @Override
  public Unbinder a(f_2 finder, final T target, Object source) {
    return new CategoryBloodPressureViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBloodPressureViewUnbinder<T extends CategoryBloodPressureView> implements Unbinder {
    protected T target;

    protected CategoryBloodPressureViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      // One pager carries both values; only the systolic id is bound.
      target.pagerSystolicBloodPressure = finder.b(source, R.id.pager_systolic_blood_pressure, "field 'pagerSystolicBloodPressure'", AdviceCustomViewPager.class);
    }
  }
}
