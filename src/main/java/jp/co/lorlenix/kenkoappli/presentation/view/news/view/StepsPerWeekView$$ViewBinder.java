/*
 * Wires the duration label and the step count text view of a weekly steps view by looking up their
 * ids in the inflated source. The lookups run in the unbinder's constructor, so the fields are set
 * once bind returns. Unbinding clears only the unbinder's reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StepsPerWeekView$$ViewBinder implements ViewBinder<StepsPerWeekView> {
  @Override
  public Unbinder bind(final Finder finder, final StepsPerWeekView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private StepsPerWeekView target;

    ViewUnbinder(StepsPerWeekView target, Finder finder, Object source) {
      this.target = target;

      target.durationLabel = finder.findRequiredViewAsType(source, R.id.durationLabel, "field 'durationLabel'", TextView.class);
      // The stepCount view fills the averageSteps field. Both must be TextViews, or the lookup
      // fails.
      target.averageSteps = finder.findRequiredViewAsType(source, R.id.stepCount, "field 'averageSteps'", TextView.class);
    }

    @Override
    public void unbind() {
      // Throws when bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
