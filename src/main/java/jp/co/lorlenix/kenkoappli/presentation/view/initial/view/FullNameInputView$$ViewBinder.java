/*
 * Binds the two NameEditView fields and the error TextView of a FullNameInputView, and nulls them
 * again on unbind. All three lookups run in the Unbinder constructor, so the fields are ready once
 * bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FullNameInputView$$ViewBinder implements ViewBinder<FullNameInputView> {
  @Override
  public Unbinder bind(Finder finder, final FullNameInputView target, Object source) {
    return new FullNameInputView$$ViewBinder.FullNameInputViewUnbinder(target, finder, source);
  }

  private static final class FullNameInputViewUnbinder implements Unbinder {
    private FullNameInputView target;

    FullNameInputViewUnbinder(FullNameInputView target, Finder finder, Object source) {
      this.target = target;

      // Any id that is absent or has the wrong view type makes its lookup throw, which stops the
      // target view from being built.
      target.mLastNameEdit = finder.findRequiredViewAsType(source, R.id.lastNameEditView, "field 'mLastNameEdit'", NameEditView.class);
      target.mFirstNameEdit = finder.findRequiredViewAsType(source, R.id.firstNameEditView, "field 'mFirstNameEdit'", NameEditView.class);
      target.mErrorMessage = finder.findRequiredViewAsType(source, R.id.nameErrorMessage, "field 'mErrorMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, since target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLastNameEdit = null;
        target.mFirstNameEdit = null;
        target.mErrorMessage = null;
        target = null;
    }
  }
}
