/*
 * Connects a WeeklyHistoryFragment to the views of its inflated layout and undoes that connection.
 * bind creates a WeeklyHistoryFragmentUnbinder, and its constructor assigns each required view to
 * a fragment field and attaches debounced click listeners to the two arrows. The unbinder keeps
 * its own references to the arrows, so unbind can detach those listeners after clearing the
 * fragment's fields. A second unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class WeeklyHistoryFragment$$ViewBinder implements ViewBinder<WeeklyHistoryFragment> {
  static final class WeeklyHistoryFragmentUnbinder implements Unbinder {
    private WeeklyHistoryFragment target;

    /**
     * Kept separately from the fragment's field, because unbind clears target.mLeftArrow before
     * detaching the listener and still needs this reference to do so.
     */
    private View leftArrowView;

    private View rightArrowView;

    WeeklyHistoryFragmentUnbinder(final WeeklyHistoryFragment target,
        final Finder finder, final Object source) {
      this.target = target;

      View view;
      // The lookup throws if the id is missing, and the description string names the affected
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.barGraphLeftArrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
      target.mLeftArrow = view;
      leftArrowView = view;
      view.setOnClickListener(new LeftArrowClickListener(this, target));
      view = finder.findRequiredView(source, R.id.barGraphRightArrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
      target.mRightArrow = view;
      rightArrowView = view;
      view.setOnClickListener(new RightArrowClickListener(this, target));
      // findRequiredViewAsType also checks the view's class, so swapping the widget type in the
      // layout fails here rather than at first use.
      target.mDurationView = finder.findRequiredViewAsType(source, R.id.barGraphDuration, "field 'mDurationView'", TextView.class);
      target.mBarGraphScaleView = finder.findRequiredViewAsType(source, R.id.barGraphScale, "field 'mBarGraphScaleView'", BarGraphScaleView.class);
      target.mBarGraphValueView = finder.findRequiredViewAsType(source, R.id.barGraphValueView, "field 'mBarGraphValueView'", BarGraphValueView.class);
      target.mBarGraphChartView = finder.findRequiredViewAsType(source, R.id.weeklyBarGraph, "field 'mBarGraphChartView'", BarGraphChartView.class);
      target.mObjectiveStepsView = finder.findRequiredViewAsType(source, R.id.objectiveStepsLineGraph, "field 'mObjectiveStepsView'", BarGraphObjectiveStepsView.class);
      target.mBarGraphWeeklyView = finder.findRequiredViewAsType(source, R.id.dayOfWeek, "field 'mBarGraphWeeklyView'", BarGraphWeeklyView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLeftArrow = null;
        target.mRightArrow = null;
        target.mDurationView = null;
        target.mBarGraphScaleView = null;
        target.mBarGraphValueView = null;
        target.mBarGraphChartView = null;
        target.mObjectiveStepsView = null;
        target.mBarGraphWeeklyView = null;
        // Clearing the listeners drops their references to this unbinder and to the fragment.
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
        rightArrowView.setOnClickListener(null);
        rightArrowView = null;
        target = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final WeeklyHistoryFragment target,
      final Object source) {
    return new WeeklyHistoryFragmentUnbinder(target, finder, source);
  }
}
