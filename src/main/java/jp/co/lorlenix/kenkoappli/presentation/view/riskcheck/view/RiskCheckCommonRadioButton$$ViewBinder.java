/*
 * Binds the views of a radio-button risk question: it binds the base layout's views first, then
 * looks up the three answer buttons and their group by id and stores them in the target's fields.
 * The type parameter lets every subclass such as RiskCheckQ02 or RiskCheckQ08 reuse the same
 * binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class RiskCheckCommonRadioButton$$ViewBinder<T extends RiskCheckCommonRadioButton> extends RiskCheckBaseLayout$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BindingHolder<>(target, finder, source);
  }

  protected static class BindingHolder<T extends RiskCheckCommonRadioButton> extends BaseLayoutViewBinding<T> {
    protected BindingHolder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws when the id is absent from the inflated layout, so every
      // subclass layout must contain all three buttons and the group, even if the third button is
      // later hidden.
      target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
      target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
      target.radioButton3 = finder.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);

      target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    }
  }
}
