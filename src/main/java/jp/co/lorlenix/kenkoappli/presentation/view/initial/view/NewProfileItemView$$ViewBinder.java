/*
 * Binds the label and value text views of a NewProfileItemView and clears them on unbind. Both
 * lookups happen when bind constructs the unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewProfileItemView$$ViewBinder implements ViewBinder<NewProfileItemView> {
  @Override public Unbinder bind(Finder finder, final NewProfileItemView target,
      Object source) {
    return new NewProfileItemViewUnbinder(target, finder, source);
  }

  private static final class NewProfileItemViewUnbinder implements Unbinder {
    private NewProfileItemView target;

    NewProfileItemViewUnbinder(NewProfileItemView target, Finder finder, Object source) {
      this.target = target;
      // The ids profileLabel1 and profileValue1 must exist in the layout as TextViews, or the
      // lookup throws.
      target.labelTextView = finder.findRequiredViewAsType(source, R.id.profileLabel1, "field 'labelTextView'", TextView.class);
      target.valueTextView = finder.findRequiredViewAsType(source, R.id.profileValue1, "field 'valueTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.labelTextView = null;
        target.valueTextView = null;
        target = null;
    }
  }
}
