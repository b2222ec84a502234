/*
 * Binds the password update screen: the nav bar, both password fields and the update button go
 * into PassUpdateActivity's fields. The button gets a PassUpdateButtonClickListener built from
 * this binding and the activity. The returned PassUpdateBinding keeps the button view so that
 * unbind can remove the click listener after nulling the fields; a second unbind throws
 * IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class PassUpdateActivity$$ViewBinder implements ViewBinder<PassUpdateActivity> {

  @Override
  public Unbinder bind(Finder finder, PassUpdateActivity target, Object source) {
    PassUpdateActivity$$ViewBinder.PassUpdateBinding unbinder = new PassUpdateActivity$$ViewBinder.PassUpdateBinding(target, finder, source);
    return unbinder;
  }

  static final class PassUpdateBinding implements Unbinder {
    private PassUpdateActivity target;

    /**
     * Held apart from target.updatePasswordButton because unbind nulls that field before it
     * detaches the listener from this view.
     */
    private View updatePasswordButtonView;

    PassUpdateBinding(final PassUpdateActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.passwordEditText = finder.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
      target.confirmPasswordEditText = finder.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", EditText.class);
      // The description names both the field and the click method, so a missing view reports both
      // of its uses.
      view = finder.findRequiredView(source, R.id.updatePasswordButton, "field 'updatePasswordButton' and method 'onUpdatePasswordButtonClicked'");
      finder.castView(view, R.id.updatePasswordButton, "field 'updatePasswordButton'");
      target.updatePasswordButton = (Button) view;
      updatePasswordButtonView = view;
      view.setOnClickListener(new PassUpdateButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.navBar = null;
        target.passwordEditText = null;
        target.confirmPasswordEditText = null;
        target.updatePasswordButton = null;
        // Detaching the listener drops its references to the activity and to this binding.
        updatePasswordButtonView.setOnClickListener(null);
        updatePasswordButtonView = null;
        target = null;
    }
  }
}
