/*
 * Collects a last name and a first name through two NameEditView children, with one shared error
 * line. Text edits in either child come back through onTextChanged and are forwarded to the
 * ActionCallback given by setListener. hasSelection reports whether both names are filled in, and
 * onValueChanged and onCleared show or hide the error. The constructor binds the children before
 * it gives them titles, hints and listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class FullNameInputView extends FrameLayout implements SelectionValidator, ValueListener, NameEditView.TextChangeListener {

    NameEditView mLastNameEdit;

    NameEditView mFirstNameEdit;

    TextView mErrorMessage;

    private ActionCallback listener;

    public FullNameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View content = inflate(context, R.layout.full_name_input_view, this);
        // Binding comes first because every step below uses the bound children.
        ButterKnife.bind(this, content);

        // Label and hint for each name field, taken from the styled attributes
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FullNameInputView);
        // Styleable indices: 3 and 1 hold the labels, 2 and 0 hold the hints. A missing attribute
        // gives null.
        final String lastNameLabel = arr.getString(3);
        final String firstNameLabel = arr.getString(1);
        final String lastNameHint = arr.getString(2);
        final String firstNameHint = arr.getString(0);
        arr.recycle();

        mLastNameEdit.setTitleAndHint(lastNameLabel, lastNameHint);
        mFirstNameEdit.setTitleAndHint(firstNameLabel, firstNameHint);

        // This view listens to both children, which is how their edits reach onTextChanged.
        mLastNameEdit.setTextChangeListener(this);
        mFirstNameEdit.setTextChangeListener(this);
    }

    @Override
    public boolean hasSelection() {
        // A hidden input counts as filled, so it never blocks validation.
        if (getVisibility() != VISIBLE) {
            return true;
        }

        // Both names are required. For example, a last name with an empty first name gives false.
        return mLastNameEdit.hasText() && mFirstNameEdit.hasText();
    }

    @Override
    public void onCleared() {
        mErrorMessage.setVisibility(GONE);
    }

    @Override
    public void onTextChanged() {
        // Text can change before any callback is set, so a null listener is skipped.
        if (this.listener != null) {
            this.listener.perform();
        }
    }

    public void lockInput() {
        mLastNameEdit.disableInput();
        mFirstNameEdit.disableInput();
    }

    /**
     * Moves focus to the last-name field.
     */
    public void focusLastName() {
        mLastNameEdit.focusNameField();
    }

    public String getFirstName() {
        return mFirstNameEdit.getName();
    }

    public String getLastName() {
        return mLastNameEdit.getName();
    }

    /**
     * Only one callback is kept. A later call replaces it, and null stops forwarding.
     */
    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChanged(String errorMessage) {
        // The text is set first, then the line is made visible.
        mErrorMessage.setText(errorMessage);
        mErrorMessage.setVisibility(VISIBLE);
    }

    public void setNames(CharSequence lastName, CharSequence firstName) {
        mLastNameEdit.setName(lastName);
        mFirstNameEdit.setName(firstName);
    }
}
