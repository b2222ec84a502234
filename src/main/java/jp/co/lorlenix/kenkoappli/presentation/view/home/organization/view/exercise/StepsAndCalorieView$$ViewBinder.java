/*
 * Collects the today's steps, remaining steps and calorie views into the target's mValueViews
 * list, and clears the list on unbind. unbind may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StepsAndCalorieView$$ViewBinder implements ViewBinder<StepsAndCalorieView> {
  @Override public Unbinder bind(Finder finder, StepsAndCalorieView target,
      Object source) {
    return new StepsAndCalorieUnbinder(target, finder, source);
  }

  private static final class StepsAndCalorieUnbinder implements Unbinder {
    private StepsAndCalorieView target;

    StepsAndCalorieUnbinder(StepsAndCalorieView target, Finder finder, Object source) {
      this.target = target;

      // The array order fixes the order in which StepsAndCalorieView.setData updates the views.
      // Each lookup throws if its id is missing, and the cast requires an AbsOrgValueView.
      target.mValueViews = Utils.listOf(new AbsOrgValueView[]{(AbsOrgValueView) finder.findRequiredView(source, R.id.orgTodaysSteps, "field 'mValueViews'"), (AbsOrgValueView) finder.findRequiredView(source, R.id.orgRemainingSteps, "field 'mValueViews'"), (AbsOrgValueView) finder.findRequiredView(source, R.id.orgCalorie, "field 'mValueViews'")});
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mValueViews = null;
        target = null;
    }
  }
}
