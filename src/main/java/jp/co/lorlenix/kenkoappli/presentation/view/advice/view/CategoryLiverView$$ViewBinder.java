/*
 * ButterKnife binding for CategoryLiverView. The unbinder's constructor finds pager_got in the
 * source and assigns it to the view's pagerGOT field, and unbind nulls that field and then its own
 * target. Calling unbind twice throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryLiverView$$ViewBinder<T extends CategoryLiverView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new CategoryLiverViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryLiverViewUnbinder<T extends CategoryLiverView> implements Unbinder {
    protected T target;

    protected CategoryLiverViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // The lookup is required, so a layout lacking pager_got fails here at bind time rather than
      // later at first use.
      target.pagerGOT = finder.findRequiredViewAsType(source, R.id.pager_got, "field 'pagerGOT'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerGOT = null;
        target = null;
    }
  }
}
