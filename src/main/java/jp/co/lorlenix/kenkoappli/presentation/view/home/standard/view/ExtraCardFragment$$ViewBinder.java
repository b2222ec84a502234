/*
 * Binds ExtraCardFragment's views on top of the base card bindings. The base unbinder constructor
 * runs first. The two buttons are then assigned to the fragment's fields, and two area views get
 * click listeners built from this unbinder and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class ExtraCardFragment$$ViewBinder extends AbsCardFragment$$ViewBinder<ExtraCardFragment> {
  @Override public Unbinder bind(final Finder finder, final ExtraCardFragment target, Object source) {
    return new ExtraCardFragmentUnbinder(target, finder, source);
  }

  static final class ExtraCardFragmentUnbinder extends AbsCardFragmentUnbinder<ExtraCardFragment> {
    private View adviceArea;
    private View riskCheckArea;

    ExtraCardFragmentUnbinder(final ExtraCardFragment target, Finder finder, Object source) {
      super(target, finder, source);

      target.mHealthCheckAdviceButton = finder.findRequiredViewAsType(source, R.id.extMyHealthCheckAdvice, "field 'mHealthCheckAdviceButton'", MyHealthCheckAdviceButton.class);
      target.mDiseaseRiskCheckButton = finder.findRequiredViewAsType(source, R.id.extraDiseaseRiskCheck, "field 'mDiseaseRiskCheckButton'", DiseaseRiskCheckButton.class);
      // The lookup messages name onAdviceClicked and onRiskCheckClicked, the fragment methods
      // these areas lead to.
      adviceArea = finder.findRequiredView(source, R.id.myHealthyCheckArea, "method 'onAdviceClicked'");
      adviceArea.setOnClickListener(new ExtraCardAdviceListener(this, target));
      riskCheckArea = finder.findRequiredView(source, R.id.myCalorieCheckArea, "method 'onRiskCheckClicked'");
      riskCheckArea.setOnClickListener(new ExtraCardRiskCheckListener(this, target));
    }
  }
}
