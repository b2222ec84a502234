/*
 * Binds AdviceCustomTab's txtTab, found by the id txtTab as a TextView, and clears it in unbind; a
 * second unbind throws because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceCustomTab$$ViewBinder<T extends AdviceCustomTab> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomTab> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required, so a tab layout without txtTab fails at bind time.
      target.txtTab = finder.findRequiredViewAsType(source, R.id.txtTab, "field 'txtTab'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTab = null;
        target = null;
    }
  }
}
