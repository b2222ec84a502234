/*
 * Butter Knife binder for RiskCheckQ13Alcohol: bind returns an unbinder whose constructor first
 * lets the base-layout binding fill the inherited views, then finds the five drink pulldowns and
 * the overlay in source and assigns them to the target's package-private fields, which the
 * target's constructor uses straight after ButterKnife.bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class RiskCheckQ13Alcohol$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ13Alcohol> {
  @Override public Unbinder bind(Finder finder, final RiskCheckQ13Alcohol target,
      Object source) {
    return new Q13AlcoholUnbinder(target, finder, source);
  }

  private static final class Q13AlcoholUnbinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ13Alcohol> {

    Q13AlcoholUnbinder(final RiskCheckQ13Alcohol target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required, so a missing view or a view of another type fails binding, with
      // the quoted field name showing which lookup failed instead of leaving the field null.
      target.pullDownView1 = finder.findRequiredViewAsType(source, R.id.pullDownView1, "field 'pullDownView1'", CommonPullDownView.class);
        target.pullDownView2 = finder.findRequiredViewAsType(source, R.id.pullDownView2, "field 'pullDownView2'", CommonPullDownView.class);
        target.pullDownView3 = finder.findRequiredViewAsType(source, R.id.pullDownView3, "field 'pullDownView3'", CommonPullDownView.class);
        target.pullDownView4 = finder.findRequiredViewAsType(source, R.id.pullDownView4, "field 'pullDownView4'", CommonPullDownView.class);
        target.pullDownView5 = finder.findRequiredViewAsType(source, R.id.pullDownView5, "field 'pullDownView5'", CommonPullDownView.class);
        target.overLay = finder.findRequiredViewAsType(source, R.id.overLay, "field 'overLay'", FrameLayout.class);
    }
  }
}
