/*
 * Binds the confirmation checkbox of a ParentalCheckBox and clears it on unbind. The lookup runs
 * when bind creates the unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ParentalCheckBox$$ViewBinder implements ViewBinder<ParentalCheckBox> {
  @Override public Unbinder bind(Finder finder, final ParentalCheckBox target,
      Object source) {
    return new ParentalCheckBoxUnbinder(target, finder, source);
  }

  private static final class ParentalCheckBoxUnbinder implements Unbinder {
    private ParentalCheckBox target;

    ParentalCheckBoxUnbinder(ParentalCheckBox target, Finder finder, Object source) {
      this.target = target;
      // Throws if parentalConfirmationCheckBox is missing from the layout or is not a CheckBox.
      target.mCheckBox = finder.findRequiredViewAsType(source, R.id.parentalConfirmationCheckBox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The cleared target makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCheckBox = null;
        target = null;
    }
  }
}
