/*
 * Binds FeatureDescriptionDialog's three page layouts and three step buttons through ButterKnife's
 * Finder, once the superclass constructor has run. Each button gets its own listener, and all
 * three forward to the dialog's onClick, which tells them apart by view id. The binding keeps the
 * button views in its own fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog$$ViewBinder;

public final class FeatureDescriptionDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<FeatureDescriptionDialog> {
  @Override public Unbinder bind(Finder finder, FeatureDescriptionDialog target, Object source) {
    return new FeatureViewBinding(target, finder, source);
  }

  static final class FeatureViewBinding extends CloseBinder<FeatureDescriptionDialog> {
    private View viewNext1;
    private View viewNext2;
    private View viewStart;

    FeatureViewBinding(final FeatureDescriptionDialog target, Finder finder, Object source) {
      super(target, finder, source);

      // Required lookups throw if an id is absent from source, so the dialog's layout must contain
      // all three pages and all three buttons.
      target.layoutMain01 = finder.findRequiredViewAsType(source, R.id.layoutMain01, "field 'layoutMain01'", LinearLayout.class);
      target.layoutMain02 = finder.findRequiredViewAsType(source, R.id.layoutMain02, "field 'layoutMain02'", LinearLayout.class);
      target.layoutMain03 = finder.findRequiredViewAsType(source, R.id.layoutMain03, "field 'layoutMain03'", LinearLayout.class);
      viewNext1 = finder.findRequiredView(source, R.id.btnNext1, "method 'onClick'");
      viewNext1.setOnClickListener(new Step1ClickListener(this, target));
      viewNext2 = finder.findRequiredView(source, R.id.btnNext2, "method 'onClick'");
      viewNext2.setOnClickListener(new Step2ClickListener(this, target));
      viewStart = finder.findRequiredView(source, R.id.btnStart, "method 'onClick'");
      viewStart.setOnClickListener(new StartClickListener(this, target));
    }
  }
}
