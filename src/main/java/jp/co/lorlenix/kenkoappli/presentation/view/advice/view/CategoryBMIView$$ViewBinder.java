package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Looks up the BMI pager by its layout id.
 */
public class CategoryBMIView$$ViewBinder<T extends CategoryBMIView> implements i<T> {
  @Override
  public Unbinder a(f_2 finder, final T target, Object source) {
    return new CategoryBMIViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBMIViewUnbinder<T extends CategoryBMIView> implements Unbinder {
    protected T target;

    protected CategoryBMIViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      // This pager must exist in the BMI layout, or the lookup reports 'pagerBMI' as missing.
      target.pagerBMI = finder.b(source, R.id.pager_bmi, "field 'pagerBMI'", AdviceCustomViewPager.class);
    }
  }
}
