/*
 * Binds the six child views of SingleBarView by resource id and clears them on unbind. The
 * triangle and footprint are bound as plain Views, the pillar as a PillarView and the three date
 * labels as TextViews. A failing lookup or a wrong type stops binding inside Butter Knife. The
 * unbinder holds the target until unbind, which nulls every field and then the target, so a second
 * call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SingleBarView$$ViewBinder implements ViewBinder<SingleBarView> {
  @Override
  public Unbinder bind(Finder finder, SingleBarView target, Object source) {
    return new SingleBarViewUnbinder(target, finder, source);
  }

  private static final class SingleBarViewUnbinder implements Unbinder {
    private SingleBarView target;

    /*package*/ SingleBarViewUnbinder(final SingleBarView target,
                               Finder finder, Object source) {
      this.target = target;

      target.mTriangleView = finder.findRequiredView(source, R.id.barGraphTriangle, "field 'mTriangleView'");
      target.mFootPrintView = finder.findRequiredView(source, R.id.barGraphFootprint, "field 'mFootPrintView'");
      // The layout must hold a PillarView under barGraphPillar, because SingleBarView calls its
      // progress and position methods.
      target.mPillarView = finder.findRequiredViewAsType(source, R.id.barGraphPillar, "field 'mPillarView'", PillarView.class);
      target.mMonthView = finder.findRequiredViewAsType(source, R.id.barGraphMonth, "field 'mMonthView'", TextView.class);
      target.mDayView = finder.findRequiredViewAsType(source, R.id.barGraphDay, "field 'mDayView'", TextView.class);
      target.mDayOfWeek = finder.findRequiredViewAsType(source, R.id.barGraphDayOfWeek, "field 'mDayOfWeek'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reached on a repeated unbind, since target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTriangleView = null;
        target.mFootPrintView = null;
        target.mPillarView = null;
        target.mMonthView = null;
        target.mDayView = null;
        target.mDayOfWeek = null;
        target = null;
    }
  }
}
