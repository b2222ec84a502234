/*
 * A sales code field with an inline error line. The code is read and written through the EditText,
 * and the ValueListener callbacks either show an error message or hide the error line.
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

public final class SalesCodeInput extends FrameLayout implements ValueListener {
    EditText mEditText;
    TextView mErrorMessageView;

    public SalesCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.initial_view_sales_code_input, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onValueChanged(String message) {
        // Each call replaces the previous message and then shows the line.
        mErrorMessageView.setText(message);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void onCleared() {
        // GONE rather than INVISIBLE, so the hidden error line takes up no space.
        mErrorMessageView.setVisibility(GONE);
    }

    public String getSalesCode() {
        // Returns an empty string, not null, when nothing has been typed.
        return mEditText.getText().toString();
    }

    public void setSalesCode(CharSequence code) {
        mEditText.setText(code);
    }
}
