/*
 * Binds AdviceCustomCell's two labels: the Binding constructor finds txt_first and txt_second as
 * ResizeTextView and stores them in txtFirst and txtSecond, and unbind clears both and the target,
 * throwing if it is called a second time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceCustomCell$$ViewBinder<T extends AdviceCustomCell> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCell> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a cell layout missing either id fails at bind time.
      target.txtFirst = finder.findRequiredViewAsType(source, R.id.txt_first, "field 'txtFirst'", ResizeTextView.class);
      target.txtSecond = finder.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", ResizeTextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtFirst = null;
        target.txtSecond = null;
        target = null;
    }
  }
}
