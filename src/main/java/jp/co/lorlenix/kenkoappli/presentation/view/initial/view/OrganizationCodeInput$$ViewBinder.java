/*
 * Binds the code field and error message view of an OrganizationCodeInput and clears them on
 * unbind. The lookups run inside the unbinder's constructor, so both fields are set as soon as
 * bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrganizationCodeInput$$ViewBinder implements ViewBinder<OrganizationCodeInput> {
  @Override public Unbinder bind(Finder finder, final OrganizationCodeInput target,
      Object source) {
    return new OrganizationCodeInputUnbinder(target, finder, source);
  }

  private static final class OrganizationCodeInputUnbinder implements Unbinder {
    private OrganizationCodeInput target;

    OrganizationCodeInputUnbinder(OrganizationCodeInput target, Finder finder,
        Object source) {
      this.target = target;
      // Both required lookups throw if their id is missing or holds a view of the wrong type, so
      // layout and ids must match.
      target.mEditText = finder.findRequiredViewAsType(source, R.id.organizationCodeEdit, "field 'mEditText'", EditText.class);
      target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.organizationCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once; after the first call target is null and a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditText = null;
        target.mErrorMessageView = null;
        target = null;
    }
  }
}
