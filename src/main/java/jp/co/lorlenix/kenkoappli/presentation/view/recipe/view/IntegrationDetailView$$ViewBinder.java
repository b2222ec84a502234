/*
 * Connects an IntegrationDetailView's food and amount TextViews to the views with ids txtFood and
 * txtAmount, and clears them on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class IntegrationDetailView$$ViewBinder<T extends IntegrationDetailView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends IntegrationDetailView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout without either id fails the bind.
      target.txtFood = finder.findRequiredViewAsType(source, R.id.txtFood, "field 'txtFood'", TextView.class);
      target.txtAmount = finder.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one released the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtFood = null;
      target.txtAmount = null;

      this.target = null;
    }
  }
}
