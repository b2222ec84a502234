package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.h;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;

public final class BarGraphWeeklyView$$ViewBinder implements i<BarGraphWeeklyView> {
  private static final class WeeklyViewUnbinder implements Unbinder {
    private BarGraphWeeklyView target;

    WeeklyViewUnbinder(final BarGraphWeeklyView target, final f_2 finder,
        final Object source) {
      this.target = target;

      // Order matters: the host view treats list position as the weekday index from Sunday.
      target.mDayOfWeekViews = h.a(new DayOfWeekView[]{
          (DayOfWeekView) finder.a(source, R.id.viewSunday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewMonday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewTuesday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewWednesday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewThursday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewFriday, "field 'mDayOfWeekViews'"),
          (DayOfWeekView) finder.a(source, R.id.viewSaturday, "field 'mDayOfWeekViews'")
      });
    }
  }

  @Override
  public Unbinder a(final f_2 finder, final BarGraphWeeklyView target,
      final Object source) {
    return new WeeklyViewUnbinder(target, finder, source);
  }
}
