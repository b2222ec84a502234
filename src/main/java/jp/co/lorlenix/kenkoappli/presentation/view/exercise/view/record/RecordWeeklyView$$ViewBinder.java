/*
 * Binds RecordWeeklyView's fields to views in its inflated layout and connects its two arrows to
 * click listeners. The returned Unbinder undoes this work. During binding, each required view is
 * looked up through the Finder by resource id and stored on the target. The arrow views are also
 * kept here so that their listeners can be detached later. Unbinding clears the target's fields,
 * removes the arrow listeners and drops its own references.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;

public final class RecordWeeklyView$$ViewBinder implements ViewBinder<RecordWeeklyView> {
  @Override public Unbinder bind(Finder finder,
                                 RecordWeeklyView target,
                                 Object source) {
    return new RecordWeeklyViewUnbinder(target, finder, source);
  }

  /**
   * Keeps the target and both arrow views from bind until unbind; a null target means the bindings
   * were already cleared, so a second unbind throws.
   */
  static final class RecordWeeklyViewUnbinder implements Unbinder {
    private RecordWeeklyView target;

    private View leftArrowView;

    private View rightArrowView;

    /**
     * Each findRequired lookup fails with its description string when the id is absent from the
     * layout, so binding either completes or throws.
     */
    RecordWeeklyViewUnbinder(final RecordWeeklyView target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      target.mDateIndicationView = finder.findRequiredViewAsType(source, R.id.calendarDate, "field 'mDateIndicationView'", TextView.class);
      // The arrow view is stored both on the target and here, because unbind needs it after the
      // target's field has been nulled.
      view = finder.findRequiredView(source, R.id.calendarLeftArrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
      target.mLeftArrow = view;
      leftArrowView = view;
      view.setOnClickListener(new LeftArrowClickListener(this, target));
      view = finder.findRequiredView(source, R.id.calendarRightArrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
      target.mRightArrow = view;
      rightArrowView = view;
      view.setOnClickListener(new RightArrowClickListener(this, target));
      // The seven cells are listed Sunday to Saturday. RecordWeeklyView pairs index i with the
      // i-th day of the week and reads index 0 as Sunday when computing the adjacent weeks.
      target.mDayOfWeekViews = Utils.listOf(new DayOfWeekView[]{
            (DayOfWeekView) finder.findRequiredView(source, R.id.sundayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.mondayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.tuesdayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.wednesdayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.thursdayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.fridayView, "field 'mDayOfWeekViews'"),
            (DayOfWeekView) finder.findRequiredView(source, R.id.saturdayView, "field 'mDayOfWeekViews'")
          });
    }

    @Override public void unbind() {
      RecordWeeklyView target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mDateIndicationView = null;
      target.mLeftArrow = null;
      target.mRightArrow = null;
      target.mDayOfWeekViews = null;

      // Removing the listeners breaks the view-to-listener-to-target chain, so the arrows no
      // longer reach the RecordWeeklyView after unbind.
      this.leftArrowView.setOnClickListener(null);
      this.leftArrowView = null;
      this.rightArrowView.setOnClickListener(null);
      this.rightArrowView = null;

      this.target = null;
    }
  }
}
