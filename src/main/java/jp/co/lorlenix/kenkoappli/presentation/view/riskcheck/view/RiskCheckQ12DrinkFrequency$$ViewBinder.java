/*
 * Binds the pull-down and overlay views of a RiskCheckQ12DrinkFrequency after the base layout
 * binding, and returns the ViewUnbinder from bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class RiskCheckQ12DrinkFrequency$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ12DrinkFrequency> {
  @Override
  public Unbinder bind(final Finder finder, final RiskCheckQ12DrinkFrequency target, final Object source) {
    return new RiskCheckQ12DrinkFrequency$$ViewBinder.ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ12DrinkFrequency> {
    ViewUnbinder(final RiskCheckQ12DrinkFrequency target, final Finder finder, final Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the id is missing or the view has another class, so the
      // layout must hold a CommonPullDownView and a FrameLayout under these ids.
      target.pullDownView = finder.findRequiredViewAsType(source, R.id.pullDownView, "field 'pullDownView'", CommonPullDownView.class);
      target.overLay = finder.findRequiredViewAsType(source, R.id.overLay, "field 'overLay'", FrameLayout.class);
    }
  }
}
