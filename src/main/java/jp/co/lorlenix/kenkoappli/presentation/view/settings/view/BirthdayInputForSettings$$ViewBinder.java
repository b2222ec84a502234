/*
 * ButterKnife binder for BirthdayInputForSettings. bind returns a new InnerUnbinder that looks up
 * the required birthdayText view, assigns it to the target's field, sends its taps to
 * BirthdayInputClickListener and its text changes to BirthdayTextWatcher, and keeps the view and
 * watcher so that unbind can detach both and clear the field. Each unbinder can be used only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the date text of R.layout.settings_view_birthday_input: tapping opens the picker and every
 * text change is reported.
 */
public final class BirthdayInputForSettings$$ViewBinder implements ViewBinder<BirthdayInputForSettings> {
  @Override
  public Unbinder bind(final Finder finder, final BirthdayInputForSettings target, final Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  static final class InnerUnbinder implements Unbinder {
    private BirthdayInputForSettings target;

    private View birthdayView;

    private TextWatcher birthdayWatcher;

    InnerUnbinder(final BirthdayInputForSettings target, final Finder finder, final Object source) {
      this.target = target;

      // findRequiredView throws if the source has no R.id.birthdayText, and the message names the
      // field and the two methods that depend on it.
      final View view = finder.findRequiredView(source, R.id.birthdayText, "field 'birthdayText', method 'onClick', and method 'onBirthdayTextChanged'");
      target.birthdayText = finder.castView(view, R.id.birthdayText, "field 'birthdayText'");
      birthdayView = view;
      view.setOnClickListener(new BirthdayInputClickListener(this, target));
      // The watcher is kept in a field because removeTextChangedListener needs the same instance
      // that was added.
      birthdayWatcher = new BirthdayTextWatcher(this, target);
      ((TextView) view).addTextChangedListener(birthdayWatcher);
    }

    @Override
    public void unbind() {
      final BirthdayInputForSettings target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.birthdayText = null;
      // Detaching uses the stored birthdayView, since the target's birthdayText field has just
      // been cleared.
      birthdayView.setOnClickListener(null);
      ((TextView) birthdayView).removeTextChangedListener(birthdayWatcher);
      birthdayWatcher = null;
      birthdayView = null;
    }
  }
}
