/*
 * Attaches the HDL, LDL and neutral fat input containers to a RiskCheckQ10Cholesterol on top of
 * the base layout binding, and bind returns the resulting ViewUnbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskCheckQ10Cholesterol$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ10Cholesterol> {
  @Override
  public Unbinder bind(final Finder finder, final RiskCheckQ10Cholesterol target, final Object source) {
    return new RiskCheckQ10Cholesterol$$ViewBinder.ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ10Cholesterol> {
    ViewUnbinder(final RiskCheckQ10Cholesterol target, final Finder finder, final Object source) {
      super(target, finder, source);

      // Each lookup throws if its id is missing from source; the three containers share child ids,
      // so the view later searches inside each one separately.
      target.layoutHdlCholesterol = finder.findRequiredView(source, R.id.layoutHdlCholesterol, "field 'layoutHdlCholesterol'");
      target.layoutLdlCholesterol = finder.findRequiredView(source, R.id.layoutLdlCholesterol, "field 'layoutLdlCholesterol'");
      target.layoutNeutralFat = finder.findRequiredView(source, R.id.layoutNeutralFat, "field 'layoutNeutralFat'");
    }
  }
}
