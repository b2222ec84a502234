/*
 * Connects AdviceCheckupExtensionView to its balloon text: bind returns a Binding whose
 * constructor finds the view with id balloon in source as a TextView and stores it in txtBalloon,
 * and unbind clears that field and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceCheckupExtensionView$$ViewBinder<T extends AdviceCheckupExtensionView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCheckupExtensionView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.txtBalloon = finder.findRequiredViewAsType(source, R.id.balloon, "field 'txtBalloon'", TextView.class);
    }

    @Override
    public void unbind() {
        // After the first unbind the target is null, so a second call throws and each Binding can
        // be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtBalloon = null;
        target = null;
    }
  }
}
