/*
 * Binds the views of a NameInputView and wires both name fields to its onNameChanged. The
 * constructor looks up ten views, attaches one TextWatcher to the first-name field and one to the
 * last-name field, and keeps the field views and watchers; unbind clears the target's fields and
 * the kept views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NameInputView$$ViewBinder implements ViewBinder<NameInputView> {
  @Override public Unbinder bind(Finder finder, final NameInputView target,
      Object source) {
    return new NameInputViewUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the two edit views with their watchers for as long as the binding lives.
   */
  static final class NameInputViewUnbinder implements Unbinder {
    private NameInputView target;

    private View lastNameView;

    private TextWatcher lastNameWatcher;

    private View firstNameView;

    private TextWatcher firstNameWatcher;

    NameInputViewUnbinder(NameInputView target, Finder finder, Object source) {
      this.target = target;
      // The title frames are fetched as plain View because only their visibility is changed, while
      // the labels are fetched as TextView so their text can be set.
      target.lastNameTitleFrame = finder.findRequiredView(source, R.id.lastNameInputTitleFrame, "field 'lastNameTitleFrame'");
      target.lastNameTitleTextView = finder.findRequiredViewAsType(source, R.id.lastNameInputTitle, "field 'lastNameTitleTextView'", TextView.class);
      target.firstNameTitleFrame = finder.findRequiredView(source, R.id.firstNameInputTitleFrame, "field 'firstNameTitleFrame'");
      target.firstNameTitleTextView = finder.findRequiredViewAsType(source, R.id.firstNameInputTitle, "field 'firstNameTitleTextView'", TextView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.nameInputTitle, "field 'titleTextView'", TextView.class);
      target.lastNameLabelTextView = finder.findRequiredViewAsType(source, R.id.lastNameLabel, "field 'lastNameLabelTextView'", TextView.class);
      target.firstNameLabelTextView = finder.findRequiredViewAsType(source, R.id.firstNameLabel, "field 'firstNameLabelTextView'", TextView.class);
      View view;
      // The description string names both the field and the method, so a missing firstNameEdit
      // view reports that both bindings failed.
      view = finder.findRequiredView(source, R.id.firstNameEdit, "field 'firstNameEditText' and method 'onNameChanged'");
      finder.castView(view, R.id.firstNameEdit, "field 'firstNameEditText'");
      target.firstNameEditText = (EditText) view;
      firstNameView = view;
      // The watcher captures the constructor's target parameter rather than the unbinder field,
      // and fires after every change to the text, including programmatic setText, calling
      // onNameChanged each time.
      firstNameWatcher = new TextWatcher() {
        @Override public void afterTextChanged(
            android.text.Editable s) {
          target.onNameChanged();
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
      };
      ((android.widget.TextView) view).addTextChangedListener(firstNameWatcher);
      // Same wiring as for the first name: a change to either field leads to the single
      // onNameChanged callback, so the listener cannot tell which field changed.
      view = finder.findRequiredView(source, R.id.lastNameEdit, "field 'lastNameEditText' and method 'onNameChanged'");
      finder.castView(view, R.id.lastNameEdit, "field 'lastNameEditText'");
      target.lastNameEditText = (EditText) view;
      lastNameView = view;
      lastNameWatcher = new TextWatcher() {
        @Override public void afterTextChanged(
            android.text.Editable s) {
          target.onNameChanged();
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
      };
      ((android.widget.TextView) view).addTextChangedListener(lastNameWatcher);
      // The error view is bound last, after both watchers are attached.
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.nameInputErrorMessage, "field 'errorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind clears target, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lastNameTitleFrame = null;
        target.lastNameTitleTextView = null;
        target.firstNameTitleFrame = null;
        target.firstNameTitleTextView = null;
        target.titleTextView = null;
        target.lastNameLabelTextView = null;
        target.firstNameLabelTextView = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.errorMessageView = null;
        // Only the kept view references are cleared here, together with the target fields above.
        lastNameView = null;
        firstNameView = null;
        target = null;
    }
  }
}
