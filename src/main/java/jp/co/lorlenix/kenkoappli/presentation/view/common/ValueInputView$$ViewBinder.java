/*
 * Butter Knife binding for ValueInputView. bind creates an unbinder whose constructor finds the
 * title and the edit field in source, stores them in the view, and attaches a text watcher to the
 * edit field. unbind detaches the watcher, clears the fields and may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class ValueInputView$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.common.ValueInputView> {
  @Override public Unbinder bind(Finder finder, final jp.co.lorlenix.kenkoappli.presentation.view.common.ValueInputView target, Object source) {
    return new ValueInputUnbinder(target, finder, source);
  }

  static final class ValueInputUnbinder implements Unbinder {
    private jp.co.lorlenix.kenkoappli.presentation.view.common.ValueInputView target;

    private View editTextView;
    private TextWatcher editTextWatcher;

    ValueInputUnbinder(final jp.co.lorlenix.kenkoappli.presentation.view.common.ValueInputView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Butter Knife's required lookup throws if the view is missing or is not a TextView.
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.valueInputTitle, "field 'mTitleView'", TextView.class);
      view = finder.findRequiredView(source, R.id.valueInputEditText, "field 'mEditText' and method 'onInputValueChanged'");
      finder.castView(view, R.id.valueInputEditText, "field 'mEditText'");
      target.mEditText = (EditText) view;
      // Kept here so unbind can still reach the field after the target's reference is nulled.
      editTextView = view;
      // The watcher is built from this unbinder and the target, and it is held so unbind removes
      // the same instance.
      editTextWatcher = new ValueInputTextWatcher(this, target);
      ((TextView) view).addTextChangedListener(editTextWatcher);
    }

    @Override public void unbind() {
      // target is nulled at the end of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleView = null;
      target.mEditText = null;

      ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
      editTextWatcher = null;
      editTextView = null;

      this.target = null;
    }
  }
}
