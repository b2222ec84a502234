/*
 * Wraps one text field for an insurance employee number, plus an error line. The constructor
 * inflates and binds the layout. onValueChanged shows a given message and onCleared hides it,
 * while the getter and setter pass the text straight through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class InsuranceEmployeeNumberInput extends FrameLayout implements ValueListener {

    EditText mEditText;

    TextView mErrorMessageView;

    public InsuranceEmployeeNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        final View content = inflate(context, R.layout.initial_view_insurance_employee_number_input, this);
        ButterKnife.bind(this, content);
    }

    @Override
    public void onValueChanged(String errorMessage) {
        mErrorMessageView.setText(errorMessage);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void onCleared() {
        mErrorMessageView.setVisibility(GONE);
    }

    public String getInsuranceEmployeeNumber() {
        // Returns the text as typed, with no trimming or check. An empty field gives an empty
        // string.
        return mEditText.getText().toString();
    }

    public void setInsuranceEmployeeNumber(CharSequence number) {
        mEditText.setText(number);
    }
}
