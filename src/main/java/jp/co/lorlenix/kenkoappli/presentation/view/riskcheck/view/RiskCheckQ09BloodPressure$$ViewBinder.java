/*
 * Attaches the two blood pressure input containers to a RiskCheckQ09BloodPressure after the base
 * layout binding has run, and returns the result from bind as a ViewUnbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskCheckQ09BloodPressure$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ09BloodPressure> {
  @Override
  public Unbinder bind(final Finder finder, final RiskCheckQ09BloodPressure target, final Object source) {
    return new RiskCheckQ09BloodPressure$$ViewBinder.ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ09BloodPressure> {
    ViewUnbinder(final RiskCheckQ09BloodPressure target, final Finder finder, final Object source) {
      super(target, finder, source);

      // findRequiredView throws if the id is absent from source, so the layout must contain both
      // containers; each one holds its own title, input and unit children.
      target.layoutHighPressure = finder.findRequiredView(source, R.id.layoutHighPressure, "field 'layoutHighPressure'");
      target.layoutLowPressure = finder.findRequiredView(source, R.id.layoutLowPressure, "field 'layoutLowPressure'");
    }
  }
}
