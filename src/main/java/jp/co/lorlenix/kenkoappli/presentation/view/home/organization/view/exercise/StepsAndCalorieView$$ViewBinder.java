package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.h;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

public final class StepsAndCalorieView$$ViewBinder implements i<StepsAndCalorieView> {
  @Override public Unbinder a(f_2 finder, StepsAndCalorieView target,
      Object source) {
    return new StepsAndCalorieUnbinder(target, finder, source);
  }

  private static final class StepsAndCalorieUnbinder implements Unbinder {
    private StepsAndCalorieView target;

    StepsAndCalorieUnbinder(StepsAndCalorieView target, f_2 finder, Object source) {
      this.target = target;

      target.mValueViews = h.a(new AbsOrgValueView[]{(AbsOrgValueView) finder.a(source, R.id.orgTodaysSteps, "field 'mValueViews'"), (AbsOrgValueView) finder.a(source, R.id.orgRemainingSteps, "field 'mValueViews'"), (AbsOrgValueView) finder.a(source, R.id.orgCalorie, "field 'mValueViews'")});
    }
  }
}
