/*
 * Binds the text field and error TextView of an InvitationCodeInput while the Unbinder is being
 * constructed, and nulls both again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class InvitationCodeInput$$ViewBinder implements ViewBinder<InvitationCodeInput> {
  @Override
  public Unbinder bind(Finder finder, final InvitationCodeInput target, Object source) {
    return new InvitationCodeInput$$ViewBinder.InvitationCodeInputUnbinder(target, finder, source);
  }

  private static final class InvitationCodeInputUnbinder implements Unbinder {
    private InvitationCodeInput target;

    InvitationCodeInputUnbinder(InvitationCodeInput target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not of the expected type.
      target.mEditText = finder.findRequiredViewAsType(source, R.id.invitationCodeEdit, "field 'mEditText'", EditText.class);
      target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.invitationCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditText = null;
        target.mErrorMessageView = null;
        target = null;
    }
  }
}
