/*
 * ButterKnife binding for CategoryFatView. bind creates an unbinder whose constructor looks up the
 * three lipid pagers by id in the source and assigns them to the view's package-visible fields.
 * unbind then clears those fields. Binding must come before unbind, and a second unbind throws
 * IllegalStateException because the first one nulls target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CategoryFatView$$ViewBinder<T extends CategoryFatView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new CategoryFatViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryFatViewUnbinder<T extends CategoryFatView> implements Unbinder {
    protected T target;

    protected CategoryFatViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is missing from the source, and the quoted field
      // name is put into that error message.
      target.pagerNeutralFat = finder.findRequiredViewAsType(source, R.id.pager_neutral_fat, "field 'pagerNeutralFat'", AdviceCustomViewPager.class);
      target.pagerHDLCholesterol = finder.findRequiredViewAsType(source, R.id.pager_hdl_cholesterol, "field 'pagerHDLCholesterol'", AdviceCustomViewPager.class);
      target.pagerLDLCholesterol = finder.findRequiredViewAsType(source, R.id.pager_ldl_cholesterol, "field 'pagerLDLCholesterol'", AdviceCustomViewPager.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pagerNeutralFat = null;
        target.pagerHDLCholesterol = null;
        target.pagerLDLCholesterol = null;
        // Nulling target releases the view and also marks the bindings as cleared for the check
        // above.
        target = null;
    }
  }
}
