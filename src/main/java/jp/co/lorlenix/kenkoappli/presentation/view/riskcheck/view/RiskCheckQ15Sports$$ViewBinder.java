/*
 * Butter Knife binder for RiskCheckQ15Sports: bind returns an unbinder whose constructor first
 * lets the base-layout binding fill the inherited views, then finds three radio groups and three
 * buttons per group and assigns them to the target's fields. RiskCheckQ15Sports attaches its
 * listeners to these fields right after ButterKnife.bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskCheckQ15Sports$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ15Sports> {
  @Override public Unbinder bind(Finder finder, final RiskCheckQ15Sports target,
      Object source) {
    return new Q15SportsUnbinder(target, finder, source);
  }

  private static final class Q15SportsUnbinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutViewBinding<RiskCheckQ15Sports> {

    Q15SportsUnbinder(final RiskCheckQ15Sports target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required, so a layout that lacks one of these ids, or holds another view
      // type under it, fails binding with the quoted field name instead of leaving the field null.
      target.radioGroup1 = finder.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
        // Button ids pair a group digit with an option digit; RiskCheckQ15Sports maps
        // radioButton21 to radioButton23 to the second group's codes, and likewise for groups 1
        // and 3.
        target.radioButton11 = finder.findRequiredViewAsType(source, R.id.radioButton11, "field 'radioButton11'", RadioButton.class);
        target.radioButton12 = finder.findRequiredViewAsType(source, R.id.radioButton12, "field 'radioButton12'", RadioButton.class);
        target.radioButton13 = finder.findRequiredViewAsType(source, R.id.radioButton13, "field 'radioButton13'", RadioButton.class);
        target.radioGroup2 = finder.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
        target.radioButton21 = finder.findRequiredViewAsType(source, R.id.radioButton21, "field 'radioButton21'", RadioButton.class);
        target.radioButton22 = finder.findRequiredViewAsType(source, R.id.radioButton22, "field 'radioButton22'", RadioButton.class);
        target.radioButton23 = finder.findRequiredViewAsType(source, R.id.radioButton23, "field 'radioButton23'", RadioButton.class);
        target.radioGroup3 = finder.findRequiredViewAsType(source, R.id.radioGroup3, "field 'radioGroup3'", RadioGroup.class);
        target.radioButton31 = finder.findRequiredViewAsType(source, R.id.radioButton31, "field 'radioButton31'", RadioButton.class);
        target.radioButton32 = finder.findRequiredViewAsType(source, R.id.radioButton32, "field 'radioButton32'", RadioButton.class);
        target.radioButton33 = finder.findRequiredViewAsType(source, R.id.radioButton33, "field 'radioButton33'", RadioButton.class);
    }
  }
}
