/*
 * Binds the password screen shared by AbsPassAuthActivity subclasses. It assigns the nav bar,
 * description, password field and OK button fields, attaches a PasswordTextWatcher to the password
 * field, and sets click listeners on the OK button and the forget link. The binding keeps each
 * view it hooked, so unbind can detach exactly the watcher and listeners it added and clear the
 * target's fields. Both classes are open and generic, so a subclass binder can reuse this binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Binds the password screen of R.layout.settings_activity_pass_auth and wires its watcher and
 * click listeners.
 */
public class AbsPassAuthActivity$$ViewBinder<T extends AbsPassAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new PassAuthBinding<>(target, finder, source);
  }

  protected static class PassAuthBinding<T extends AbsPassAuthActivity> implements Unbinder {
    protected T target;

    private View passwordView;

    private TextWatcher passwordWatcher;

    private View okView;

    private View forgetView;

    protected PassAuthBinding(final T target, final Finder finder, final Object source) {
      this.target = target;

      target.mNavBar = finder.findRequiredViewAsType(source, R.id.passwordNavBar, "field 'mNavBar'", NavBar.class);
      target.mDescriptionView = finder.findRequiredViewAsType(source, R.id.passwordDescription, "field 'mDescriptionView'", TextView.class);
      View view;
      // One lookup serves both the field and the watcher: findRequiredView gets the view, castView
      // types it for the field, and the same view then gets the watcher.
      view = finder.findRequiredView(source, R.id.passwordEditText, "field 'mPasswordEditText' and method 'onPasswordChanged'");
      target.mPasswordEditText = finder.castView(view, R.id.passwordEditText, "field 'mPasswordEditText'");
      passwordView = view;
      // The watcher instance is kept because removeTextChangedListener needs the same object that
      // was added.
      passwordWatcher = new PasswordTextWatcher(this, target);
      ((TextView) view).addTextChangedListener(passwordWatcher);
      view = finder.findRequiredView(source, R.id.passwordOkButton, "field 'mOkButton' and method 'onOkButtonClick'");
      target.mOkButton = view;
      okView = view;
      view.setOnClickListener(new AbsPassAuthOkClickListener(this, target));
      // The forget link is not stored in a target field; only its listener is set, and it calls
      // forgetLinkLayoutClicked.
      view = finder.findRequiredView(source, R.id.forgetLinkLayout, "method 'forgetLinkLayoutClicked'");
      forgetView = view;
      view.setOnClickListener(new PassAuthForgetLinkClickListener(this, target));
    }

    @Override
    public void unbind() {
      final T target = this.target;
      // Throws on a second unbind, since target was cleared on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mNavBar = null;
      target.mDescriptionView = null;
      target.mPasswordEditText = null;
      target.mOkButton = null;

      ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
      passwordWatcher = null;
      passwordView = null;
      okView.setOnClickListener(null);
      okView = null;
      forgetView.setOnClickListener(null);
      forgetView = null;
    }
  }
}
