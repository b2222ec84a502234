package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the height, weight and age pagers by their layout ids.
 */
public class CategoryBasicInformationView$$ViewBinder<T extends CategoryBasicInformationView> implements i<T> {
  @Override
  public Unbinder a(f_2 finder, final T target, Object source) {
    return new CategoryBasicInformationViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBasicInformationViewUnbinder<T extends CategoryBasicInformationView> implements Unbinder {
    protected T target;

    protected CategoryBasicInformationViewUnbinder(T target, f_2 finder, Object source) {
      this.target = target;

      // All three pagers must exist in the layout, since populate and setCurrentItem use each one.
      target.pagerHeight = finder.b(source, R.id.pager_height, "field 'pagerHeight'", AdviceCustomViewPager.class);
      target.pagerWeight = finder.b(source, R.id.pager_weight, "field 'pagerWeight'", AdviceCustomViewPager.class);
      target.pagerAge = finder.b(source, R.id.pager_age, "field 'pagerAge'", AdviceCustomViewPager.class);
    }
  }
}
