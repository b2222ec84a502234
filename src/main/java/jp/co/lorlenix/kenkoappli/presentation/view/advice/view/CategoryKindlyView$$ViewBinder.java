/*
 * ButterKnife binding for CategoryKindlyView. Building the unbinder assigns the single
 * urinary-protein pager from the source by id, and unbind clears it. A second unbind throws
 * IllegalStateException because the first one nulls target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryKindlyView$$ViewBinder<T extends CategoryKindlyView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new CategoryKindlyViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryKindlyViewUnbinder<T extends CategoryKindlyView> implements Unbinder {
    protected T target;

    protected CategoryKindlyViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // This lookup is required, so a source without pager_urinary_protein throws here, with the
      // field name in the message.
      target.pagerUrinaryProtein = finder.findRequiredViewAsType(source, R.id.pager_urinary_protein, "field 'pagerUrinaryProtein'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerUrinaryProtein = null;
        target = null;
    }
  }
}
