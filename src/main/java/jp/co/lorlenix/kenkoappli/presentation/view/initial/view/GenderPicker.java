/*
 * Offers a male or female choice built from two check boxes that act as one exclusive group.
 * Clicks reach onClick, which leaves only the clicked box checked, refreshes the fixed-gender text
 * and notifies an optional OnChangeListener. setGenderType sets the boxes from code. getGenderType
 * reads only the male box, and showFixedGender swaps the selector for the read-only text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Gender;

import lombok.NonNull;

public final class GenderPicker extends FrameLayout implements View.OnClickListener, SelectionValidator, ValueListener {

    /**
     * Holds both boxes so onClick can treat them alike. Iteration order makes no difference to the
     * result.
     */
    private final Collection<CheckBox> checkBoxes = new HashSet<>(2);

    View mGenderSelector;

    View mMaleLayout;

    CheckBox mMaleCheckBox;

    View mFemaleLayout;

    CheckBox mFemaleCheckBox;

    TextView mFixedGenderView;

    TextView errorMessageView;

    private OnChangeListener listener;

    public GenderPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View content = inflate(context, R.layout.initial_view_gender_picker, this);
        ButterKnife.bind(this, content);

        checkBoxes.add(mMaleCheckBox);
        checkBoxes.add(mFemaleCheckBox);

        mMaleCheckBox.setOnClickListener(this);
        mFemaleCheckBox.setOnClickListener(this);

        // A new picker starts with male checked, so it already holds a selection.
        mMaleCheckBox.setChecked(true);
        mFemaleCheckBox.setChecked(false);
    }

    private void updateGenderText() {
        final String label = getGenderType().getLabel();
        mFixedGenderView.setText(label);
    }

    @Override
    public boolean hasSelection() {
        if (getVisibility() != VISIBLE) {
            return true;
        }

        // After disable() both boxes are disabled, so checking the male box is enough to stand for
        // both.
        if (!mMaleCheckBox.isEnabled()) {
            return true;
        }

        return mMaleCheckBox.isChecked() || mFemaleCheckBox.isChecked();
    }

    @Override
    public void onCleared() {
        errorMessageView.setVisibility(GONE);
    }

    public void disable() {
        mMaleCheckBox.setEnabled(false);
        mFemaleCheckBox.setEnabled(false);
        mMaleLayout.setEnabled(false);
        mFemaleLayout.setEnabled(false);
    }

    public boolean isMaleSelected() {
        return mMaleCheckBox.isChecked();
    }

    public void showFixedGender() {
        mGenderSelector.setVisibility(GONE);
        mFixedGenderView.setVisibility(VISIBLE);
    }

    @NonNull
    public Gender getGenderType() {
        // Only the male box is read, so when neither box is checked the result is FEMALE.
        return isMaleSelected() ? Gender.MALE : Gender.FEMALE;
    }

    @Override
    public void onClick(View v) {
        // The check boxes behave like radio buttons: only the clicked one stays checked
        for (CheckBox checkBox : checkBoxes) {
            // A CheckBox toggles itself before this listener runs, so a click on the already
            // checked box would uncheck it. Setting it back here keeps exactly the clicked box
            // checked. For example, tapping female leaves male false and female true.
            checkBox.setChecked(checkBox == v);
        }

        // Keeps the fixed text in step with the boxes even while that text is hidden.
        updateGenderText();

        if (this.listener != null) {
            this.listener.onChanged();
        }
    }

    public void setGenderType(Gender gender) {
        // Any value other than FEMALE, null included, selects male.
        final boolean isMale = gender != Gender.FEMALE;
        mMaleCheckBox.setChecked(isMale);
        mFemaleCheckBox.setChecked(!isMale);

        updateGenderText();
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChanged(String errorMessage) {
        errorMessageView.setText(errorMessage);
        errorMessageView.setVisibility(VISIBLE);
    }

    @FunctionalInterface
    public interface OnChangeListener {
        void onChanged();
    }
}
