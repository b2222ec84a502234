/*
 * Organization code entry that reads and writes a single text field and, as a ValueListener, shows
 * an error message below it or hides it again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class OrganizationCodeInput extends FrameLayout implements ValueListener
{
    EditText mEditText;

    TextView mErrorMessageView;

    public OrganizationCodeInput(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        ButterKnife.bind(this, inflate(context, R.layout.initial_view_organization_code_input, this));
    }

    /**
     * Text first, then visibility, so the message never appears with stale text.
     */
    @Override
    public void onValueChanged(final String errorMessage)
    {
        mErrorMessageView.setText(errorMessage);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void onCleared()
    {
        mErrorMessageView.setVisibility(GONE);
    }

    /**
     * Returns the raw text as typed, with no trimming, so an empty field gives an empty string.
     */
    public String getOrganizationCode()
    {
        return mEditText.getText()
                        .toString();
    }

    public void setOrganizationCode(final CharSequence text)
    {
        mEditText.setText(text);
    }
}
