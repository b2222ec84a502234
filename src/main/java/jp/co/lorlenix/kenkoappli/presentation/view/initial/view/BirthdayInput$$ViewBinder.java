/*
 * ButterKnife binder for BirthdayInput. bind creates an unbinder whose constructor looks up the
 * views and assigns them to the input's package-visible fields. unbind nulls those fields again
 * and removes the click listener, and it may be called only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the views of R.layout.initial_view_birthday_input; tapping the date opens the picker.
 */
public final class BirthdayInput$$ViewBinder implements ViewBinder<BirthdayInput> {
  @Override
  public Unbinder bind(final Finder finder, final BirthdayInput target, final Object source) {
    return new BirthdayInputUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the clickable view, so unbind can undo exactly what the constructor set.
   */
  static final class BirthdayInputUnbinder implements Unbinder {
    private BirthdayInput target;

    private View birthdayClickView;

    BirthdayInputUnbinder(final BirthdayInput target, final Finder finder, final Object source) {
      this.target = target;

      // findRequiredView fails with this description string when the id is missing, so a layout
      // without birthdayText stops the binding at once.
      final View view = finder.findRequiredView(source, R.id.birthdayText, "field 'mBirthdayView' and method 'onBirthdayClicked'");
      target.mBirthdayView = finder.castView(view, R.id.birthdayText, "field 'mBirthdayView'");
      // Kept so unbind can remove the listener after the target's field has been nulled.
      birthdayClickView = view;
      view.setOnClickListener(new BirthdayClickListener(this, target));
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.birthdayErrorMessage, "field 'errorMessageView'", TextView.class);
      target.mParentalNoteView = finder.findRequiredView(source, R.id.birthdayParentalNote, "field 'mParentalNoteView'");
    }

    @Override
    public void unbind() {
      final BirthdayInput target = this.target;
      // A second unbind finds target null and throws, so double unbinding does not go unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so the binder no longer refers to the input once unbound.
      this.target = null;

      target.mBirthdayView = null;
      target.errorMessageView = null;
      target.mParentalNoteView = null;
      birthdayClickView.setOnClickListener(null);
      birthdayClickView = null;
    }
  }
}
