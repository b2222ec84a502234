/*
 * Extends the base detail-view binding so that an IntegrationParentView also gets its txtTitle
 * TextView, bound after the base constructor has bound its own fields; FincRecipeView later sets
 * its text and color.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class IntegrationParentView$$ViewBinder<T extends IntegrationParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends IntegrationParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
    protected Binding(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // txtTitle is cleared before super.unbind(), while this.target still refers to the view.
      target.txtTitle = null;

      super.unbind();
    }
  }
}
