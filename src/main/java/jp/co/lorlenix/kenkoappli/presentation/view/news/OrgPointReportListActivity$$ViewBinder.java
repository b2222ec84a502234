/*
 * Wires OrgPointReportListActivity to its layout. bind creates a PointReportBinding that assigns
 * the nav bar, the PointReportView and the list RecyclerView to the activity's fields. Its unbind
 * later sets those fields back to null and drops its own reference to the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView;

public final class OrgPointReportListActivity$$ViewBinder implements ViewBinder<OrgPointReportListActivity> {
  @Override
  public Unbinder bind(Finder finder, final OrgPointReportListActivity target, Object source) {
    return new OrgPointReportListActivity$$ViewBinder.PointReportBinding(target, finder, source);
  }

  private static final class PointReportBinding implements Unbinder {
    private OrgPointReportListActivity target;

    PointReportBinding(OrgPointReportListActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its id is missing or the view has the wrong type, so all three
      // fields are non-null when the constructor returns.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.pointReportNavBar, "field 'mNavBar'", NavBar.class);
      target.pointReportCount = finder.findRequiredViewAsType(source, R.id.pointReportCount, "field 'pointReportCount'", PointReportView.class);
      target.pointCountList = finder.findRequiredViewAsType(source, R.id.pointCountList, "field 'pointCountList'", RecyclerView.class);
    }

    // Clears the bound views.
    @Override
    public void unbind() {
      // A repeated unbind stops here because the first call nulled target.
      if (target == null) {
        return;
      }
      target.mNavBar = null;
      target.pointReportCount = null;
      target.pointCountList = null;
      target = null;
    }
}
}
