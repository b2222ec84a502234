/*
 * Binds the age question: the base layout's views first, then the pull-down control by id into the
 * target's pullDownView field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class RiskCheckQ01Age$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ01Age> {
  @Override
  public Unbinder bind(Finder finder, RiskCheckQ01Age target, Object source) {
    return new BindingHolder(target, finder, source);
  }

  private static final class BindingHolder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ01Age> {
    BindingHolder(RiskCheckQ01Age target, Finder finder, Object source) {
      super(target, finder, source);

      // The lookup throws when the layout has no pullDownView id, so riskcheck_view_q1_age must
      // contain it.
      target.pullDownView = finder.findRequiredViewAsType(source, R.id.pullDownView, "field 'pullDownView'", CommonPullDownView.class);
    }
  }
}
