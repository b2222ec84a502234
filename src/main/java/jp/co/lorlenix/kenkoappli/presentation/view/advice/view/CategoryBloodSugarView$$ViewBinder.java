package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Looks up the blood sugar pager by its layout id.
 */
public class CategoryBloodSugarView$$ViewBinder<T extends CategoryBloodSugarView> implements i<T> {
  @Override
  public Unbinder a(f_2 finder, final T target, Object source) {
    return new CategoryBloodSugarViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBloodSugarViewUnbinder<T extends CategoryBloodSugarView> implements Unbinder {
    protected T target;

    protected CategoryBloodSugarViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      // The one HbA1c pager shows both readings, HbA1c and fasting blood sugar.
      target.pagerHbA1c = finder.b(source, R.id.pager_hba1c, "field 'pagerHbA1c'", AdviceCustomViewPager.class);
    }
  }
}
