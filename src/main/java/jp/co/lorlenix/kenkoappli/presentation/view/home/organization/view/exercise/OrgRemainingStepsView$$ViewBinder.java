/*
 * Extends the base value-view binding with two more required views, the value group and the
 * achieved image. OrgRemainingStepsView toggles between them when the goal is met.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgRemainingStepsView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgRemainingStepsView> {
  @Override public Unbinder bind(Finder finder, OrgRemainingStepsView target, Object source) {
    return new OrgRemainingStepsViewHolder(target, finder, source);
  }

  private static final class OrgRemainingStepsViewHolder extends AbsOrgValueView$$ViewBinder.AbsOrgValueViewHolder<OrgRemainingStepsView> {
    OrgRemainingStepsViewHolder(OrgRemainingStepsView target, Finder finder, Object source) {
      super(target, finder, source);
      // Both views are looked up as plain View, since only their visibility and layout are used.
      target.mValueGroup = finder.findRequiredView(source, R.id.orgValueGroup, "field 'mValueGroup'");
      target.mAchieveImage = finder.findRequiredView(source, R.id.orgValueAchievedImage, "field 'mAchieveImage'");
    }
  }
}
