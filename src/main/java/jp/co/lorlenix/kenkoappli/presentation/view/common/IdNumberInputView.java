/*
 * Compound view for entering an ID number as either an 11-character policy number or a
 * 13-character certificate number, chosen with two radio buttons. The constructor inflates and
 * binds the layout, then makes each radio button swap the EditText's length filter and notify the
 * ValidationListener. hasSelection checks the entered length against the checked type.
 * showFixedPidNumber swaps the editable row for a read-only row labelled by that type. setIdNumber
 * and clearInput change the type through the same radio listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SelectionValidator;

/**
 * View for entering an ID number, either as a policy number (11 digits) or a certificate number (13 digits).
 */
public final class IdNumberInputView extends FrameLayout implements SelectionValidator {

  /**
   * These filters are shared and hold no state, so switching types only swaps which array the
   * EditText uses.
   */
  private static final InputFilter[] securityFilters = new InputFilter[] {new InputFilter.LengthFilter(11)};
  private static final InputFilter[] certificateFilters = new InputFilter[] {new InputFilter.LengthFilter(13)};

  View mNoticeMessage;
  RadioButton mSecurityRadioButton;
  RadioButton mCertificateRadioButton;
  EditText mNumberEditText;
  LinearLayout mPidNumberLayout;
  LinearLayout mFixedPidNumberLayout;
  TextView mFixedPidNumberTitle;
  TextView mNumberFixedText;

  private ValidationListener listener;

  public IdNumberInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = FrameLayout.inflate(context, R.layout.initial_view_id_number_input, this);
    // Binding has to happen before the listeners below, which read the bound fields.
    ButterKnife.bind(this, view);

    mSecurityRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        mNumberEditText.setFilters(securityFilters);
        Editable text = mNumberEditText.getText();

        // setFilters limits only new input and does not shorten existing text, so switching from
        // certificate to policy trims the text explicitly. For example, 13 characters become the
        // first 11.
        if (text.length() > 11) {
          String substring = TextUtils.substring(text, 0, 11);
          mNumberEditText.setText(substring);
        }
        notifyListener();
      }
    });

    mCertificateRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        // Widening the limit to 13 leaves the current text unchanged.
        mNumberEditText.setFilters(certificateFilters);
        notifyListener();
      }
    });
  }

  private void notifyListener() {
    if (listener != null) {
      listener.onInputChanged();
    }
  }

  public void hideNoticeMessage() {
    mNoticeMessage.setVisibility(GONE);
  }

  public boolean isSecuritySelected() {
    return mSecurityRadioButton.isChecked();
  }

  public void showFixedPidNumber() {
    mPidNumberLayout.setVisibility(GONE);
    mFixedPidNumberLayout.setVisibility(VISIBLE);
    if (mCertificateRadioButton.isChecked()) {
      mFixedPidNumberTitle.setText(R.string.register_enrollee_id_certificate_number_label);
    } else {
      mFixedPidNumberTitle.setText(R.string.register_enrollee_id_policy_number_label);
    }
  }

  public String getIdNumber() {
    return mNumberEditText.getText().toString();
  }

  /**
   * An edit that leaves the field empty does not notify the listener; only changes that leave some
   * text do.
   */
  void onNumberChanged() {
    if (!TextUtils.isEmpty(mNumberEditText.getText())) {
      notifyListener();
    }
  }

  public void setListener(ValidationListener listener) {
    this.listener = listener;
  }

  /**
   * setText(null) empties the field. Checking the policy button fires its listener, which
   * reapplies the 11-character filter and notifies.
   */
  public void clearInput() {
    if (!TextUtils.isEmpty(mNumberEditText.getText())) {
      mNumberEditText.setText(null);
    }
    if (!isSecuritySelected()) {
      mSecurityRadioButton.setChecked(true);
    }
  }

  @Override
  public boolean hasSelection() {
    // A view that is not visible counts as satisfied, so a form can skip this input by hiding it.
    if (getVisibility() != VISIBLE) {
      return true; // No input needed
    }

    boolean selected;
    // The length is checked as a minimum, and the filters cap the maximum. For example, under
    // policy 11 characters pass and 10 fail; under certificate 13 are needed.
    int len = mNumberEditText.getText().length();
    if (mSecurityRadioButton.isChecked()) {
      selected = len >= 11;
    } else if (mCertificateRadioButton.isChecked()) {
      selected = len >= 13;
    } else {
      // Neither button is checked
      selected = false;
    }
    return selected;
  }

  /**
   * Any type other than CERTIFICATE, including null, selects policy. The radio button is checked
   * before setText, so the filter for the chosen type limits the new text; the fixed label gets
   * the value unfiltered.
   */
  public void setIdNumber(AuthType authType, CharSequence idNumber) {
    if (authType == AuthType.CERTIFICATE) {
      mCertificateRadioButton.setChecked(true);
    } else {
      mSecurityRadioButton.setChecked(true);
    }
    mNumberEditText.setText(idNumber);
    mNumberFixedText.setText(idNumber);
  }

  /**
   * Called when the type switches or from onNumberChanged, so the owner can run hasSelection
   * again.
   */
  @FunctionalInterface
  public interface ValidationListener {
    void onInputChanged();
  }
}
