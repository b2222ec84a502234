/*
 * Binds AdviceCustomCellTwoLines to six views: the containers layout_first and layout_second, and
 * a high and a low ResizeTextView for each side. The Binding constructor looks all of them up at
 * once, and unbind clears every field and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceCustomCellTwoLines$$ViewBinder<T extends AdviceCustomCellTwoLines> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCellTwoLines> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a cell layout lacking any of these ids, or holding a view of
      // another class, makes binding fail.
      target.layoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
      target.layoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
      target.txtFirstHigh = finder.findRequiredViewAsType(source, R.id.txt_first_high, "field 'txtFirstHigh'", ResizeTextView.class);
      target.txtFirstLow = finder.findRequiredViewAsType(source, R.id.txt_first_low, "field 'txtFirstLow'", ResizeTextView.class);
      target.txtSecondHigh = finder.findRequiredViewAsType(source, R.id.txt_second_high, "field 'txtSecondHigh'", ResizeTextView.class);
      target.txtSecondLow = finder.findRequiredViewAsType(source, R.id.txt_second_low, "field 'txtSecondLow'", ResizeTextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once only; a second call finds a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.layoutFirst = null;
        target.layoutSecond = null;
        target.txtFirstHigh = null;
        target.txtFirstLow = null;
        target.txtSecondHigh = null;
        target.txtSecondLow = null;
        target = null;
    }
  }
}
