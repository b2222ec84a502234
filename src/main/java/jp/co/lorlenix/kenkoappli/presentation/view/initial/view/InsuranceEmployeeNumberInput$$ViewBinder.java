/*
 * Binds the text field and error TextView of an InsuranceEmployeeNumberInput in the Unbinder
 * constructor, so both are set once bind returns. unbind nulls them again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class InsuranceEmployeeNumberInput$$ViewBinder implements ViewBinder<InsuranceEmployeeNumberInput> {
  @Override
  public Unbinder bind(Finder finder, final InsuranceEmployeeNumberInput target, Object source) {
    return new InsuranceEmployeeNumberInput$$ViewBinder.InsuranceEmployeeNumberInputUnbinder(target, finder, source);
  }

  private static final class InsuranceEmployeeNumberInputUnbinder implements Unbinder {
    private InsuranceEmployeeNumberInput target;

    InsuranceEmployeeNumberInputUnbinder(InsuranceEmployeeNumberInput target, Finder finder,
        Object source) {
      this.target = target;

      // Either lookup throws if its id is absent or the view has the wrong type.
      target.mEditText = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberEdit, "field 'mEditText'", EditText.class);
      target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberErrorMessage, "field 'mErrorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditText = null;
        target.mErrorMessageView = null;
        target = null;
    }
  }
}
