package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgRemainingStepsView$$ViewBinder extends AbsOrgValueView$$ViewBinder<OrgRemainingStepsView> {
  @Override public Unbinder a(f_2 finder, OrgRemainingStepsView target, Object source) {
    return new OrgRemainingStepsViewHolder(target, finder, source);
  }

  private static final class OrgRemainingStepsViewHolder extends AbsOrgValueView$$ViewBinder.AbsOrgValueViewHolder<OrgRemainingStepsView> {
    OrgRemainingStepsViewHolder(OrgRemainingStepsView target, f_2 finder, Object source) {
      super(target, finder, source);
      target.mValueGroup = finder.a(source, R.id.orgValueGroup, "field 'mValueGroup'");
      target.mAchieveImage = finder.a(source, R.id.orgValueAchievedImage, "field 'mAchieveImage'");
    }
  }
}
