/*
 * Male/female radio pair for a family member. setGender checks one button from a Gender code or
 * clears both. getCode turns the checked button back into a code, with 0 for none. Every new check
 * is passed to the listener as a boolean. The class listens on its own RadioGroup, so checks made
 * through setGender reach the listener too.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Gender;

/**
 * 家族情報の性別選択 (男性/女性のどちらか一方を選ぶ)。
 */
public final class GenderPickerForSettings extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    /**
     * 性別選択の通知
     */
    public interface GenderPickerListener {
        void onSelected(boolean isMale);
    }

    private final RadioGroup genderGroup;

    private final RadioButton maleButton;

    private final RadioButton femaleButton;

    private GenderPickerListener listener;

    public GenderPickerForSettings(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.settings_view_gender_picker, this);
        genderGroup = findViewById(R.id.genderGroup);
        maleButton = findViewById(R.id.genderMale);
        femaleButton = findViewById(R.id.genderFemale);
        // Registered before any listener can be set, so checks made before setOnSelectListener are
        // not reported anywhere.
        genderGroup.setOnCheckedChangeListener(this);
    }

    public void setOnSelectListener(final GenderPickerListener listener) {
        this.listener = listener;
    }

    /**
     * @param code {@link Gender} code; any other value clears the selection
     */
    public void setGender(final int code) {
        if (code == Gender.MALE.getCode()) {
            // Checking one button of the group unchecks the other, and the group then calls
            // onCheckedChanged with that button's id.
            maleButton.setChecked(true);
        } else if (code == Gender.FEMALE.getCode()) {
            femaleButton.setChecked(true);
        } else {
            // clearCheck reports checkedId -1, which onCheckedChanged ignores, so clearing never
            // notifies the listener.
            genderGroup.clearCheck();
        }
    }

    /**
     * @return {@link Gender} code of the selection, or 0 when none is selected
     */
    public int getCode() {
        if (maleButton.isChecked()) {
            return Gender.MALE.getCode();
        }
        if (femaleButton.isChecked()) {
            return Gender.FEMALE.getCode();
        }
        // 0 comes back only when neither button is checked, for example after setGender with an
        // unknown code.
        return 0;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // -1 means the check was cleared and is not passed on. Any other id that is not genderMale
        // is reported as false, meaning female.
        if (listener != null && checkedId != -1) {
            listener.onSelected(checkedId == R.id.genderMale);
        }
    }
}
