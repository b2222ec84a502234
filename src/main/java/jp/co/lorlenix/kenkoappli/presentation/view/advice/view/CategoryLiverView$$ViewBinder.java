package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryLiverView$$ViewBinder<T extends CategoryLiverView> implements butterknife.a.i<T> {
  @Override
  public Unbinder a(butterknife.a.f_2 finder, T target, Object source) {
    return new CategoryLiverViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryLiverViewUnbinder<T extends CategoryLiverView> implements Unbinder {
    protected T target;

    protected CategoryLiverViewUnbinder(T target, butterknife.a.f_2 finder, Object source) {
      this.target = target;

      // The single liver pager is bound from the pager_got id, although it shows all three liver
      // values.
      target.pagerGOT = finder.b(source, R.id.pager_got, "field 'pagerGOT'", AdviceCustomViewPager.class);
    }
  }
}
