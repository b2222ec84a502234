/*
 * Binds the mail-address update screen's views to fields of MailAddressUpdateActivity and hooks up
 * its listeners, returning an Unbinder that undoes this. bind only creates a
 * MailAddressUpdateBinding. That binding's constructor looks up each view by id through the
 * Finder, writes it into the activity's package-private fields, attaches a text watcher to the
 * address field and attaches a click listener to the send button. unbind reverses this once, and a
 * second call throws.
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

public final class MailAddressUpdateActivity$$ViewBinder implements ViewBinder<MailAddressUpdateActivity> {

  @Override
  public Unbinder bind(Finder finder, MailAddressUpdateActivity target, Object source) {
    MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding unbinder = new MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding(target, finder, source);
    return unbinder;
  }

  /**
   * Keeps its own references to the two views whose listeners it set, and uses target as its
   * "still bound" marker, which unbind sets to null.
   */
  static final class MailAddressUpdateBinding implements Unbinder {
    private TextWatcher mTextChanged;

    private MailAddressUpdateActivity target;

    private View sendButtonView;

    private View editTextView;

    MailAddressUpdateBinding(final MailAddressUpdateActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.navBar = finder.findRequiredViewAsType(source, R.id.mailUpdateNavBar, "field 'navBar'", NavBar.class);
      // The description names both the field and the onTextChanged method, so a missing view
      // reports both of its uses; castView then checks the found view against the field's type
      // before the cast below.
      view = finder.findRequiredView(source, R.id.mailAddressEditText, "field 'mEditText' and method 'onTextChanged'");
      finder.castView(view, R.id.mailAddressEditText, "field 'mEditText'");
      target.mEditText = (EditText) view;
      editTextView = view;
      this.mTextChanged = new MailAddressTextWatcher(this, target);
      ((TextView) editTextView).addTextChangedListener(mTextChanged);
      target.mCurrentEmailView = finder.findRequiredViewAsType(source, R.id.mailAddressInUseText, "field 'mCurrentEmailView'", TextView.class);
      view = finder.findRequiredView(source, R.id.mailSendButton, "field 'mSendButton' and method 'onSendClicked'");
      target.mSendButton = view;
      sendButtonView = view;
      view.setOnClickListener(new MailAddressSendClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a repeat call throws instead of touching
        // fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.navBar = null;
        target.mEditText = null;
        target.mCurrentEmailView = null;
        target.mSendButton = null;
        // Removing the click listener drops its references to this binding and to the activity.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        editTextView = null;
        target = null;
    }
  }
}
