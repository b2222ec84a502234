/*
 * Fills WeeklyStampsView's stamp list with the seven day stamps found by id in the inflated
 * layout. The list order is what WeeklyStampsView relies on when it indexes stamps by day of week
 * and when it assigns consecutive dates. unbind sets the list and the target back to null, and a
 * second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class WeeklyStampsView$$ViewBinder implements ViewBinder<WeeklyStampsView> {
  @Override public Unbinder bind(Finder finder, WeeklyStampsView target, Object source) {
    return new WeeklyStampsBindings(target, finder, source);
  }

  private static final class WeeklyStampsBindings implements Unbinder {
    private WeeklyStampsView target;

    WeeklyStampsBindings(WeeklyStampsView target, Finder finder, Object source) {
      this.target = target;

      // Order is Sunday at index 0 through Saturday at index 6, so a record's getDayOfWeek value
      // is used directly as the list position.
      target.mStampViewList = Utils.listOf(
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampSunday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampMonday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampTuesday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampWednesday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampThursday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampFriday, "field 'mStampViewList'"),
          (OrgStampView) finder.findRequiredView(source, R.id.orgStampSaturday, "field 'mStampViewList'"));
    }

    @Override
    public void unbind() {
        // A cleared target means this binding was already released, so repeat calls are rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mStampViewList = null;
        target = null;
    }
  }
}
