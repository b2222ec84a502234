/*
 * Wires the duration label and the point count list of a point report view by looking up their ids
 * in the inflated source. Both are required lookups done in the unbinder's constructor. Unbinding
 * forgets the target without clearing its fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PointReportView$$ViewBinder implements ViewBinder<PointReportView> {
  @Override
  public Unbinder bind(final Finder finder, final PointReportView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private PointReportView target;

    ViewUnbinder(PointReportView target, Finder finder, Object source) {
      this.target = target;

      target.durationLabel = finder.findRequiredViewAsType(source, R.id.pointDuration, "field 'durationLabel'", TextView.class);
      // This view must be a RecyclerView, or the lookup fails.
      target.pointCountList = finder.findRequiredViewAsType(source, R.id.pointCountList, "field 'pointCountList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // A repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target = null;
    }
  }
}
