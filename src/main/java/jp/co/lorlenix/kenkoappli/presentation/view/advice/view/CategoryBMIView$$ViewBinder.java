/*
 * Binds CategoryBMIView's single pager from its layout and clears it again. bind creates the
 * unbinder, whose constructor does the lookup, and unbind may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryBMIView$$ViewBinder<T extends CategoryBMIView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CategoryBMIViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBMIViewUnbinder<T extends CategoryBMIView> implements Unbinder {
    protected T target;

    protected CategoryBMIViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails in the finder if R.id.pager_bmi is missing or is not an AdviceCustomViewPager.
      target.pagerBMI = finder.findRequiredViewAsType(source, R.id.pager_bmi, "field 'pagerBMI'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        // target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerBMI = null;
        target = null;
    }
  }
}
