/*
 * ButterKnife binder that fills IdNumberInputView's notice view, both radio buttons, the number
 * EditText, both layouts and the fixed-number labels from the inflated view. It also attaches an
 * IdNumberTextWatcher, built from this unbinder and the view, to the number field. bind creates
 * the unbinder, which does every lookup at construction; unbind clears each field it set on the
 * target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class IdNumberInputView$$ViewBinder implements ViewBinder<IdNumberInputView> {
  static final class IdNumberInputViewUnbinder implements Unbinder {
    private IdNumberInputView target;

    private View numberEditText;

    private TextWatcher numberTextWatcher;

    /**
     * Every findRequired lookup throws when its id is absent, so the inflated layout must contain
     * all eight ids.
     */
    IdNumberInputViewUnbinder(final IdNumberInputView target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNoticeMessage = finder.findRequiredView(source, R.id.idNumberNoticeMessage, "field 'mNoticeMessage'");
      target.mSecurityRadioButton = finder.findRequiredViewAsType(source, R.id.policyNoRadioButton, "field 'mSecurityRadioButton'", RadioButton.class);
      target.mCertificateRadioButton = finder.findRequiredViewAsType(source, R.id.certificateNoRadioButton1, "field 'mCertificateRadioButton'", RadioButton.class);
      view = finder.findRequiredView(source, R.id.idNoEditText, "field 'mNumberEditText' and method 'onNumberChanged'");
      // castView only checks that the view is an EditText and throws with this description if it
      // is not; the field is assigned by the plain cast on the next line.
      finder.castView(view, R.id.idNoEditText, "field 'mNumberEditText'");
      target.mNumberEditText = (EditText) view;
      this.numberEditText = view;
      // The watcher is attached before the layout lookups below, so a missing layout id throws
      // only after the watcher is already on the EditText.
      numberTextWatcher = new IdNumberTextWatcher(this, target);
      ((TextView) numberEditText).addTextChangedListener(numberTextWatcher);
      target.mPidNumberLayout = finder.findRequiredViewAsType(source, R.id.pidNumberLayout, "field 'mPidNumberLayout'", LinearLayout.class);
      target.mFixedPidNumberLayout = finder.findRequiredViewAsType(source, R.id.fixedPidNumberLayout, "field 'mFixedPidNumberLayout'", LinearLayout.class);
      target.mFixedPidNumberTitle = finder.findRequiredViewAsType(source, R.id.fixedPidNumberTitle, "field 'mFixedPidNumberTitle'", TextView.class);
      target.mNumberFixedText = finder.findRequiredViewAsType(source, R.id.fixedIdNoText, "field 'mNumberFixedText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Throws on a second call, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNoticeMessage = null;
        target.mSecurityRadioButton = null;
        target.mCertificateRadioButton = null;
        target.mNumberEditText = null;
        target.mPidNumberLayout = null;
        target.mFixedPidNumberLayout = null;
        target.mFixedPidNumberTitle = null;
        target.mNumberFixedText = null;
        numberEditText = null;
        target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, IdNumberInputView target, Object source) {
    return new IdNumberInputViewUnbinder(target, finder, source);
  }
}
