/*
 * Binds a NameEditView's title label and text field by id and clears them on unbind. The lookups
 * run in the unbinder's constructor, so the fields are set as soon as bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NameEditView$$ViewBinder implements ViewBinder<NameEditView> {
  @Override public Unbinder bind(Finder finder, final NameEditView target,
      Object source) {
    return new NameEditViewUnbinder(target, finder, source);
  }

  private static final class NameEditViewUnbinder implements Unbinder {
    private NameEditView target;

    NameEditViewUnbinder(NameEditView target, Finder finder, Object source) {
      this.target = target;
      // Each required lookup throws if the id is missing from the inflated layout or holds a view
      // of another type.
      target.mNameTitleView = finder.findRequiredViewAsType(source, R.id.nameEditTitle, "field 'mNameTitleView'", TextView.class);
      target.mNameEditText = finder.findRequiredViewAsType(source, R.id.nameEditText, "field 'mNameEditText'", EditText.class);
    }

    @Override
    public void unbind() {
        // The null check makes unbind usable once only: the first call clears target and a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNameTitleView = null;
        target.mNameEditText = null;
        target = null;
    }
  }
}
