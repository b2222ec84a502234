/*
 * Question 15 view with three radio groups: group 1 stores an ExerciseDuration code as the sports
 * value, group 2 a SleepDuration code as the sitting-position value, and group 3 a WalkingDuration
 * code as the walking value. Each check change goes through onCheckedChanged to a
 * selectGroupNOption method, which writes the code into the base model, marks that group answered
 * and calls checkAllAnswered. That method notifies the listener only once all three groups are
 * answered. applyModel restores saved answers by checking buttons, so restored answers reach the
 * model through the same path, and each button click also posts a SportsClickTask that hides the
 * keyboard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.commons.util.SleepDuration;
import jp.co.lorlenix.kenkoappli.commons.util.ExerciseDuration;
import jp.co.lorlenix.kenkoappli.commons.util.WalkingDuration;

/**
 * Q15体の動かし方（運動, 座位, 歩行）
 */
public final class RiskCheckQ15Sports extends RiskCheckBaseLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    RadioGroup radioGroup1;
    RadioButton radioButton11;
    RadioButton radioButton12;
    RadioButton radioButton13;

    RadioGroup radioGroup2;
    RadioButton radioButton21;
    RadioButton radioButton22;
    RadioButton radioButton23;

    RadioGroup radioGroup3;
    RadioButton radioButton31;
    RadioButton radioButton32;
    RadioButton radioButton33;

    /**
     * Per-group answered flags, set false in the constructor; checkAllAnswered syncs them back to
     * the model after each notification.
     */
    private boolean group1Answered, group2Answered, group3Answered;

    /**
     * Constructor.
     *
     * @param context Context.
     * @param attrs   Attribute set.
     */
    public RiskCheckQ15Sports(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final View self = RelativeLayout.inflate(context, R.layout.riskcheck_view_q15_radiobutton, this);
        ButterKnife.bind(this, self);

        mQuestionnaire.setText(R.string.riskcheck_q15_detail);
        hideIcon();

        // Listeners are attached after ButterKnife.bind, because the group and button fields are
        // null until then.
        radioGroup1.setOnCheckedChangeListener(this);
        radioGroup2.setOnCheckedChangeListener(this);
        radioGroup3.setOnCheckedChangeListener(this);
        group1Answered = false;
        group2Answered = false;
        group3Answered = false;

        // Click listeners work alongside the group listeners: they fire even when an
        // already-checked button is tapped, which causes no check change.
        radioButton11.setOnClickListener(this);
        radioButton12.setOnClickListener(this);
        radioButton13.setOnClickListener(this);

        radioButton21.setOnClickListener(this);
        radioButton22.setOnClickListener(this);
        radioButton23.setOnClickListener(this);

        radioButton31.setOnClickListener(this);
        radioButton32.setOnClickListener(this);
        radioButton33.setOnClickListener(this);
    }

    @Override
    protected void applyModel(final RiskCheckModel model) {

        final String code1 = model.getHowToMoveTheBodyCodeSports();
        final String code2 = model.getHowToMoveTheBodyCodeSittingPosition();
        final String code3 = model.getHowToMoveTheBodyCodeWalking();

        // With nothing stored, no button is checked and no flag is set, so the listener is
        // notified directly; otherwise notification is left to checkAllAnswered.
        if (code1 == null && code2 == null && code3 == null) {
            modelChangeListener.onIndexSelected(this.getQuestionNumber());
        } else {
            if (code1 != null) {
                // setChecked(true) makes the group call onCheckedChanged, which stores the same
                // code again and sets the flag; a button that is already checked fires nothing, so
                // its flag is not set here. A stored code that matches no option checks no button
                // but still counts as answered.
                if (ExerciseDuration.NONE.getCode().equals(code1)) {
                    selectRadioButton11();
                } else if (ExerciseDuration.UNDER_ONE_HOUR.getCode().equals(code1)) {
                    selectRadioButton12();
                } else if (ExerciseDuration.OVER_ONE_HOUR.getCode().equals(code1)) {
                    selectRadioButton13();
                } else {
                    group1Answered = true;
                }
            }

            // A null code skips its group and leaves the flag false, so when only some codes are
            // stored no notification comes from here.
            if (code2 != null) {
                if (SleepDuration.UNDER_THREE_HOURS.getCode().equals(code2)) {
                    selectRadioButton21();
                } else if (SleepDuration.MIDDLE.getCode().equals(code2)) {
                    selectRadioButton22();
                } else if (SleepDuration.OVER_EIGHT_HOURS.getCode().equals(code2)) {
                    selectRadioButton23();
                } else {
                    group2Answered = true;
                }
            }

            if (code3 != null) {
                if (WalkingDuration.UNDER_ONE_HOUR.getCode().equals(code3)) {
                    selectRadioButton31();
                } else if (WalkingDuration.MIDDLE.getCode().equals(code3)) {
                    selectRadioButton32();
                } else if (WalkingDuration.OVER_THREE_HOURS.getCode().equals(code3)) {
                    selectRadioButton33();
                } else {
                    group3Answered = true;
                }
            }
        }
    }

    @Override
    public void onSubmit(final RiskCheckModel model) {
        // Re-runs the mapping for each group's checked button, writing into getRiskCheckModel()
        // rather than the model argument; a group with nothing checked keeps its model field as it
        // is.
        if (radioButton11.isChecked()) {
            selectGroup1Option(R.id.radioButton11);
        } else if (radioButton12.isChecked()) {
            selectGroup1Option(R.id.radioButton12);
        } else if (radioButton13.isChecked()) {
            selectGroup1Option(R.id.radioButton13);
        }

        if (radioButton21.isChecked()) {
            selectGroup2Option(R.id.radioButton21);
        } else if (radioButton22.isChecked()) {
            selectGroup2Option(R.id.radioButton22);
        } else if (radioButton23.isChecked()) {
            selectGroup2Option(R.id.radioButton23);
        }

        if (radioButton31.isChecked()) {
            selectGroup3Option(R.id.radioButton31);
        } else if (radioButton32.isChecked()) {
            selectGroup3Option(R.id.radioButton32);
        } else if (radioButton33.isChecked()) {
            selectGroup3Option(R.id.radioButton33);
        }
    }

    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        // Routes by group id. When a group is cleared, checkedId is -1, which reaches the default
        // branch of the matching selectGroupNOption and stores null for that group.
        switch (radioGroup.getId()) {
            case R.id.radioGroup1:
                selectGroup1Option(checkedId);
                break;
            case R.id.radioGroup2:
                selectGroup2Option(checkedId);
                break;
            case R.id.radioGroup3:
                selectGroup3Option(checkedId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        // Posting runs hideKeyboard later from the view's UI-thread queue, after this click has
        // been handled, rather than inside the click callback.
        view.post(new SportsClickTask(RiskCheckQ15Sports.this, view));
    }

    @Override
    protected boolean isValid(final boolean changed, final RiskCheckModel model) {

        // changed is ignored; all three codes must be non-null, so a group cleared to null makes
        // the question invalid again.
        return (model.getHowToMoveTheBodyCodeSports() != null
                && model.getHowToMoveTheBodyCodeSittingPosition() != null
                && model.getHowToMoveTheBodyCodeWalking() != null);
    }

    private void selectGroup1Option(final int viewId) {
        final RiskCheckModel model = getRiskCheckModel();
        String code = null;

        // Only the three group-1 ids map to codes; any other id, including -1 from a cleared
        // group, stores null and still marks the group answered.
        switch (viewId) {
            case R.id.radioButton11:
                code = ExerciseDuration.NONE.getCode();
                break;
            case R.id.radioButton12:
                code = ExerciseDuration.UNDER_ONE_HOUR.getCode();
                break;
            case R.id.radioButton13:
                code = ExerciseDuration.OVER_ONE_HOUR.getCode();
                break;
            default:
                break;
        }

        model.setHowToMoveTheBodyCodeSports(code);

        group1Answered = true;
        checkAllAnswered();
    }

    private void selectGroup2Option(final int viewId) {
        final RiskCheckModel model = getRiskCheckModel();
        String code = null;

        // Same pattern as selectGroup1Option, with SleepDuration options for radioButton21 to
        // radioButton23.
        switch (viewId) {
            case R.id.radioButton21:
                code = SleepDuration.UNDER_THREE_HOURS.getCode();
                break;
            case R.id.radioButton22:
                code = SleepDuration.MIDDLE.getCode();
                break;
            case R.id.radioButton23:
                code = SleepDuration.OVER_EIGHT_HOURS.getCode();
                break;
            default:
                break;
        }

        model.setHowToMoveTheBodyCodeSittingPosition(code);

        group2Answered = true;
        checkAllAnswered();
    }

    private void selectGroup3Option(final int viewId) {
        final RiskCheckModel model = getRiskCheckModel();
        String code = null;

        // Same pattern again, with WalkingDuration options for radioButton31 to radioButton33.
        switch (viewId) {
            case R.id.radioButton31:
                code = WalkingDuration.UNDER_ONE_HOUR.getCode();
                break;
            case R.id.radioButton32:
                code = WalkingDuration.MIDDLE.getCode();
                break;
            case R.id.radioButton33:
                code = WalkingDuration.OVER_THREE_HOURS.getCode();
                break;
            default:
                break;
        }

        model.setHowToMoveTheBodyCodeWalking(code);
        group3Answered = true;
        checkAllAnswered();
    }

    private void checkAllAnswered() {
        final RiskCheckModel model = getRiskCheckModel();

        // Example: checks in groups 1 and 2 leave the flags at true, true, false and send nothing;
        // the group-3 check makes all three true, so the listener receives 15 once.
        if (group1Answered && group2Answered && group3Answered) {

            modelChangeListener.onIndexSelected(this.getQuestionNumber());
            // 回答済みフラグをモデルの値に合わせて更新する
            group1Answered = model.getHowToMoveTheBodyCodeSports() != null;
            // A group whose code is null at this point drops back to unanswered and needs another
            // selection before the next notification; groups with codes stay answered, so each
            // further change in them notifies at once.
            group2Answered = model.getHowToMoveTheBodyCodeSittingPosition() != null;
            group3Answered = model.getHowToMoveTheBodyCodeWalking() != null;
        }
    }

    private void selectRadioButton11() {
        radioButton11.setChecked(true);
    }

    private void selectRadioButton12() {
        radioButton12.setChecked(true);
    }

    private void selectRadioButton13() {
        radioButton13.setChecked(true);
    }

    private void selectRadioButton21() {
        radioButton21.setChecked(true);
    }

    private void selectRadioButton22() {
        radioButton22.setChecked(true);
    }

    private void selectRadioButton23() {
        radioButton23.setChecked(true);
    }

    private void selectRadioButton31() {
        radioButton31.setChecked(true);
    }

    private void selectRadioButton32() {
        radioButton32.setChecked(true);
    }

    private void selectRadioButton33() {
        radioButton33.setChecked(true);
    }

    @Override
    protected int getQuestionNumber() {
        // Question number sent to the listener from applyModel and checkAllAnswered.
        return 15;
    }
}
