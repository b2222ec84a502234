/*
 * Wires up WeeklyStampCardView. Five child views are looked up by id and assigned to its fields,
 * and two views get debounced click listeners that call back into the card. The unbinder keeps
 * those two clickable views so unbind can detach their listeners. unbind nulls every field and may
 * run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;

public final class WeeklyStampCardView$$ViewBinder implements ViewBinder<WeeklyStampCardView> {
  @Override public Unbinder bind(Finder finder, WeeklyStampCardView target,
      Object source) {
    return new WeeklyStampCardUnbinder(target, finder, source);
  }

  static final class WeeklyStampCardUnbinder implements Unbinder {
    private WeeklyStampCardView target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View pastStepsView;

    private View covid19SiteView;

    WeeklyStampCardUnbinder(WeeklyStampCardView target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is absent or the view has the wrong type, so the
      // layout must contain all of these ids.
      target.mWeeklyStampsView = finder.findRequiredViewAsType(source, R.id.orgWeeklyStamps, "field 'mWeeklyStampsView'", WeeklyStampsView.class);
      target.mStepsAndCalorieView = finder.findRequiredViewAsType(source, R.id.orgStepsAndCalorie, "field 'mStepsAndCalorieView'", StepsAndCalorieView.class);
      target.mAverageStepsView = finder.findRequiredViewAsType(source, R.id.orgAverageSteps, "field 'mAverageStepsView'", AverageStepsView.class);
      target.mOrgMenuLottoView = finder.findRequiredViewAsType(source, R.id.orgWeeklyLotto, "field 'mOrgMenuLottoView'", OrgMenuLottoView.class);
      target.mRibbonMesageView = finder.findRequiredViewAsType(source, R.id.orgLottoRibbonMessage, "field 'mRibbonMesageView'", TextView.class);
      pastStepsView = finder.findRequiredView(source, R.id.orgPastSteps, "method 'onPastStepsClicked'");
      // Each listener receives this unbinder and the target, and doClick calls the target.
      pastStepsView.setOnClickListener(new PastStepsClickListener(this, target));
      covid19SiteView = finder.findRequiredView(source, R.id.covid19SiteButton, "method 'toCovid19Site'");
      covid19SiteView.setOnClickListener(new Covid19ClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because target is nulled last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mWeeklyStampsView = null;
        target.mStepsAndCalorieView = null;
        target.mAverageStepsView = null;
        target.mOrgMenuLottoView = null;
        target.mRibbonMesageView = null;
        // Listeners are cleared before the references are dropped, so later clicks no longer reach
        // the unbound card.
        pastStepsView.setOnClickListener(null);
        pastStepsView = null;
        covid19SiteView.setOnClickListener(null);
        covid19SiteView = null;
        target = null;
    }
  }
}
