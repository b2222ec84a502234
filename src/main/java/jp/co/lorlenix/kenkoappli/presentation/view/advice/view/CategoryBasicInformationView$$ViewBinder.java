/*
 * Binds the height, weight and age pagers of CategoryBasicInformationView and clears them on
 * unbind. bind returns the unbinder, whose constructor performs all three lookups.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryBasicInformationView$$ViewBinder<T extends CategoryBasicInformationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CategoryBasicInformationViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryBasicInformationViewUnbinder<T extends CategoryBasicInformationView> implements Unbinder {
    protected T target;

    protected CategoryBasicInformationViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails in the finder if its id is missing from the layout or is not an
      // AdviceCustomViewPager, so all three pagers are required.
      target.pagerHeight = finder.findRequiredViewAsType(source, R.id.pager_height, "field 'pagerHeight'", AdviceCustomViewPager.class);
      target.pagerWeight = finder.findRequiredViewAsType(source, R.id.pager_weight, "field 'pagerWeight'", AdviceCustomViewPager.class);
      target.pagerAge = finder.findRequiredViewAsType(source, R.id.pager_age, "field 'pagerAge'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        // Unbind is one-shot: target is nulled last, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerHeight = null;
        target.pagerWeight = null;
        target.pagerAge = null;
        target = null;
    }
  }
}
