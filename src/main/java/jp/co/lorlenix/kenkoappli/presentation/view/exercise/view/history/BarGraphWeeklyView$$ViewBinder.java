/*
 * Binds the seven day views of a BarGraphWeeklyView from its inflated layout and later clears that
 * binding. bind creates a WeeklyViewUnbinder, and its constructor looks up each day view by id and
 * stores them as one list in the target's mDayOfWeekViews. unbind clears that list and the stored
 * target, and a second unbind call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;

public final class BarGraphWeeklyView$$ViewBinder implements ViewBinder<BarGraphWeeklyView> {
  private static final class WeeklyViewUnbinder implements Unbinder {
    private BarGraphWeeklyView target;

    WeeklyViewUnbinder(final BarGraphWeeklyView target, final Finder finder,
        final Object source) {
      this.target = target;

      // The array order makes list index 0 the viewSunday cell and index 6 the viewSaturday cell,
      // and BarGraphWeeklyView relies on these indexes when it reports and sets the selection.
      // findRequiredView throws if any of the seven ids is missing from the source.
      target.mDayOfWeekViews = Utils.listOf(new DayOfWeekView[]{
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewSunday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewMonday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewTuesday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewWednesday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewThursday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewFriday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.findRequiredView(source, R.id.viewSaturday, "field 'mDayOfWeekViews'")
      });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mDayOfWeekViews = null;
        target = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final BarGraphWeeklyView target,
      final Object source) {
    return new WeeklyViewUnbinder(target, finder, source);
  }
}
