/*
 * Binds the five views of a calendar day cell holder for ButterKnife. bind returns an unbinder
 * whose constructor finds each required view by id in source, checks its type and stores it in the
 * holder's package-private field. A missing view stops binding with an exception from the finder.
 * unbind clears all five fields and the target reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class TanitaRecipeListCalendarAdapter$CalenderDayViewHolder$$ViewBinder<T extends TanitaRecipeListCalendarAdapter.CalenderDayViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CalenderDayViewHolderUnbinder<>(target, finder, source);
  }

  protected static class CalenderDayViewHolderUnbinder<T extends TanitaRecipeListCalendarAdapter.CalenderDayViewHolder> implements Unbinder {
    protected T target;

    protected CalenderDayViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string appears only in the finder's error message, when the id is absent
      // or the view is of another type.
      target.itemLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_item_view, "field 'itemLayout'", RelativeLayout.class);
      target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
      target.backbroundLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_background_view, "field 'backbroundLayout'", LinearLayout.class);
      target.dateTextBackView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_date_text_back_view, "field 'dateTextBackView'", LinearLayout.class);
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_date_text, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds the target already null and throws, so each unbinder is released
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemLayout = null;
        target.thumbnailImage = null;
        target.backbroundLayout = null;
        target.dateTextBackView = null;
        target.dateTextView = null;
        target = null;
    }
  }
}
