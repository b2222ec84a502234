/*
 * Wires DomainInput's picker and edit text to the views with ids domainPicker and domainEditText
 * when ButterKnife binds it, and clears them again on unbind. bind returns an unbinder that holds
 * the target, and the views are assigned in that unbinder's constructor, so both fields are set
 * before bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the domain picker and the free-text domain of R.layout.initial_view_domain_input.
 */
public final class DomainInput$$ViewBinder implements ViewBinder<DomainInput> {
  @Override
  public Unbinder bind(final Finder finder, final DomainInput target, final Object source) {
    // The lookups run in the unbinder's constructor, and findRequiredViewAsType fails at once if
    // either view is missing from the layout.
    return new DomainInputUnbinder(target, finder, source);
  }

  static final class DomainInputUnbinder implements Unbinder {
    private DomainInput target;

    DomainInputUnbinder(final DomainInput target, final Finder finder, final Object source) {
      this.target = target;

      target.mDomainPicker = finder.findRequiredViewAsType(source, R.id.domainPicker, "field 'mDomainPicker'", Spinner.class);
      target.mEditText = finder.findRequiredViewAsType(source, R.id.domainEditText, "field 'mEditText'", EditText.class);
    }

    @Override
    public void unbind() {
      final DomainInput target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first is what makes a repeated unbind hit the check above.
      this.target = null;

      target.mDomainPicker = null;
      target.mEditText = null;
    }
  }
}
