/*
 * Binds the single header label of a calendar month header holder for ButterKnife. The unbinder's
 * constructor finds the TextView by id in source and stores it in headerLabel, and unbind later
 * clears it again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeListCalendarAdapter$CalenderHeaderViewHolder$$ViewBinder<T extends TanitaRecipeListCalendarAdapter.CalenderHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CalenderHeaderViewHolderUnbinder<>(target, finder, source);
  }

  protected static class CalenderHeaderViewHolderUnbinder<T extends TanitaRecipeListCalendarAdapter.CalenderHeaderViewHolder> implements Unbinder {
    protected T target;

    protected CalenderHeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.headerLabel = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_header_label, "field 'headerLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException, because the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.headerLabel = null;
        target = null;
    }
  }
}
