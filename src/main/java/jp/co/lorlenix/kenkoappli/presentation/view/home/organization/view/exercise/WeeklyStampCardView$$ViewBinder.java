package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;

public final class WeeklyStampCardView$$ViewBinder implements i<WeeklyStampCardView> {
  @Override public Unbinder a(f_2 finder, WeeklyStampCardView target,
      Object source) {
    return new WeeklyStampCardUnbinder(target, finder, source);
  }

  static final class WeeklyStampCardUnbinder implements Unbinder {
    private WeeklyStampCardView target;

    private View pastStepsView;

    private View covid19SiteView;

    WeeklyStampCardUnbinder(WeeklyStampCardView target, f_2 finder, Object source) {
      this.target = target;

      target.mWeeklyStampsView = finder.b(source, R.id.orgWeeklyStamps, "field 'mWeeklyStampsView'", WeeklyStampsView.class);
      target.mStepsAndCalorieView = finder.b(source, R.id.orgStepsAndCalorie, "field 'mStepsAndCalorieView'", StepsAndCalorieView.class);
      target.mAverageStepsView = finder.b(source, R.id.orgAverageSteps, "field 'mAverageStepsView'", AverageStepsView.class);
      target.mOrgMenuLottoView = finder.b(source, R.id.orgWeeklyLotto, "field 'mOrgMenuLottoView'", OrgMenuLottoView.class);
      target.mRibbonMesageView = finder.b(source, R.id.orgLottoRibbonMessage, "field 'mRibbonMesageView'", TextView.class);
      pastStepsView = finder.a(source, R.id.orgPastSteps, "method 'onPastStepsClicked'");
      pastStepsView.setOnClickListener(new PastStepsClickListener(this, target));
      covid19SiteView = finder.a(source, R.id.covid19SiteButton, "method 'toCovid19Site'");
      covid19SiteView.setOnClickListener(new Covid19ClickListener(this, target));
    }
  }
}
