/*
 * Binds CategoryBloodSugarView's single pager, stored as pagerHbA1c, and clears it on unbind. bind
 * returns an unbinder whose constructor does the lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryBloodSugarView$$ViewBinder<T extends CategoryBloodSugarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CategoryBloodSugarViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBloodSugarViewUnbinder<T extends CategoryBloodSugarView> implements Unbinder {
    protected T target;

    protected CategoryBloodSugarViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails in the finder if R.id.pager_hba1c is missing or is not an AdviceCustomViewPager.
      target.pagerHbA1c = finder.findRequiredViewAsType(source, R.id.pager_hba1c, "field 'pagerHbA1c'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        // target is nulled last, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerHbA1c = null;
        target = null;
    }
  }
}
