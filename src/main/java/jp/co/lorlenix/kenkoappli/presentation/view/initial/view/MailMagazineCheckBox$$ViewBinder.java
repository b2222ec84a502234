/*
 * Binds the single checkbox of a MailMagazineCheckBox into its mCheckBox field and releases it
 * again. bind creates an unbinder whose constructor does the lookup at once, and unbind undoes it
 * exactly once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MailMagazineCheckBox$$ViewBinder implements ViewBinder<MailMagazineCheckBox> {
  @Override public Unbinder bind(Finder finder,
      final MailMagazineCheckBox target, Object source) {
    return new MailMagazineCheckBoxUnbinder(target, finder, source);
  }

  private static final class MailMagazineCheckBoxUnbinder implements Unbinder {
    private MailMagazineCheckBox target;

    MailMagazineCheckBoxUnbinder(MailMagazineCheckBox target, Finder finder, Object source) {
      this.target = target;
      // The lookup fails with an exception when the layout has no mailCheckBox view or that view
      // is not a CheckBox, so the layout and this id must stay in step.
      target.mCheckBox = finder.findRequiredViewAsType(source, R.id.mailCheckBox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCheckBox = null;
        target = null;
    }
  }
}
