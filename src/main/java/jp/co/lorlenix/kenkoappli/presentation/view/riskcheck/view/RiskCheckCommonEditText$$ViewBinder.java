/*
 * Adds the number input and its unit label to the base question binding, looked up after the
 * superclass has bound the shared question views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public class RiskCheckCommonEditText$$ViewBinder<T extends RiskCheckCommonEditText> extends RiskCheckBaseLayout$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EditTextViewBinding<>(target, finder, source);
  }

  protected static class EditTextViewBinding<T extends RiskCheckCommonEditText> extends BaseLayoutViewBinding<T> {
    protected EditTextViewBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both ids must exist in source, which RiskCheckCommonEditText passes as its inflated common
      // layout.
      target.mEditText = finder.findRequiredViewAsType(source, R.id.riskCheckEditText, "field 'mEditText'", EditText.class);
      target.txtUnit = finder.findRequiredViewAsType(source, R.id.riskCheckEditUnit, "field 'txtUnit'", TextView.class);
    }
  }
}
