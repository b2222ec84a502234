/*
 * Connects a CalendarView to its layout: bind looks up the radio group and the run-or-medicine
 * radio button by id and stores them in the view's package-private fields. The returned Unbinder
 * clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CalendarView$$ViewBinder implements ViewBinder<CalendarView> {
  @Override
  public Unbinder bind(Finder finder, CalendarView target, Object source) {
    return new CalendarViewBinding(target, finder, source);
  }

  private static final class CalendarViewBinding implements Unbinder {
    private CalendarView target;

    CalendarViewBinding(CalendarView target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time when the id is missing or names a view of
      // another type, and the quoted field name goes into that error.
      target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
      target.btnRunOrMedicine = finder.findRequiredViewAsType(source, R.id.btn_run, "field 'btnRunOrMedicine'", RadioButton.class);
    }


    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.radioGroup = null;
        target.btnRunOrMedicine = null;
        target = null;
    }
  }
}
