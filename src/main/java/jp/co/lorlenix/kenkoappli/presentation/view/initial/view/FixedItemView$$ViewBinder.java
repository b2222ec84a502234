/*
 * Binds the label and value TextViews of a FixedItemView and clears them on unbind. The lookups
 * run in the Unbinder constructor, so both fields are set by the time bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FixedItemView$$ViewBinder implements ViewBinder<FixedItemView> {
  @Override
  public Unbinder bind(Finder finder, final FixedItemView target, Object source) {
    return new FixedItemView$$ViewBinder.FixedItemViewUnbinder(target, finder, source);
  }

  private static final class FixedItemViewUnbinder implements Unbinder {
    private FixedItemView target;

    FixedItemViewUnbinder(FixedItemView target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is missing from the source or the view found is not a
      // TextView.
      target.mLabelView = finder.findRequiredViewAsType(source, R.id.fixedItemLabel, "field 'mLabelView'", TextView.class);
      target.mValueView = finder.findRequiredViewAsType(source, R.id.fixedItemValue, "field 'mValueView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLabelView = null;
        target.mValueView = null;
        target = null;
    }
  }
}
