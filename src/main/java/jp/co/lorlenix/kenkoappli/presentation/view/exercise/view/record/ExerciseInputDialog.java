/*
 * Dialog where the user sets a numeric exercise record for one selected exercise and date with up
 * to six digit pickers, then hands the value to ExerciseRecordActivity.saveRecord. newInstance
 * stores selection, date and initial value as arguments, onCreate reads them back from saved state
 * or arguments, and onCreateDialog fills and shapes the pickers for the exercise type.
 * setPickersFromValue and getPickedValue convert between the float and the digits, and both rely
 * on mNumericPickers running from ten-thousands down to tenths. Any dismissal other than one
 * caused by a configuration change reopens the parent selection dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.ExerciseSelection;
import jp.co.lorlenix.kenkoappli.model.ExerciseType;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

/**
 * 運動記録を登録するためのダイアログ
 */
public final class ExerciseInputDialog extends BaseDialogFragment {
    private static final String ARGS_KEY_EXERCISE = "Exercise";
    private static final String ARGS_KEY_DATE = "Date";
    private static final String ARGS_KEY_VALUE = "Value";

    /**
     * Exercise type to dialog icon. Parent categories such as SWIM and MUSCLE_TRAINING have no
     * entry, so getIconResId returns 0 for them.
     */
    private static final Map<ExerciseType, Integer> iconResIds;

    static {
        iconResIds = new EnumMap<>(ExerciseType.class);
        iconResIds.put(ExerciseType.WALK, R.drawable.excercise_dialog_icon_walking);
        iconResIds.put(ExerciseType.RUNNING, R.drawable.excercise_dialog_icon_running);
        iconResIds.put(ExerciseType.CYCLING, R.drawable.excercise_dialog_icon_cycling);
        iconResIds.put(ExerciseType.YOGA, R.drawable.excercise_dialog_icon_yoga);
        iconResIds.put(ExerciseType.WEIGHT, R.drawable.excercise_dialog_icon_scale);
        iconResIds.put(ExerciseType.CRAWL, R.drawable.excercise_dialog_icon_swimming_crawl);
        iconResIds.put(ExerciseType.BREASTSTROKE, R.drawable.excercise_dialog_icon_swimming_breast_stroke);
        iconResIds.put(ExerciseType.BACKSTROKE, R.drawable.excercise_dialog_icon_swimming_backstroke);
        iconResIds.put(ExerciseType.BUTTERFLY, R.drawable.excercise_dialog_icon_swimming_butterfly);
        iconResIds.put(ExerciseType.CHEST, R.drawable.excercise_dialog_icon_training_chest);
        iconResIds.put(ExerciseType.LOWER_BODY, R.drawable.excercise_dialog_icon_training_under_body);
        iconResIds.put(ExerciseType.BACK, R.drawable.excercise_dialog_icon_training_back);
        iconResIds.put(ExerciseType.ARM, R.drawable.excercise_dialog_icon_training_arm);
        iconResIds.put(ExerciseType.STOMACH, R.drawable.excercise_dialog_icon_training_stomach);
        iconResIds.put(ExerciseType.HANDGRIP, R.drawable.excercise_dialog_icon_grip);
    }

    /**
     * These fields are set by the view binder in onCreateDialog and nulled by its unbind.
     */
    ImageView mTopIconView;
    TextView mTitleView;
    NumericPicker mTenThousandPicker;
    NumericPicker mThousandPicker;
    NumericPicker mDecimalPicker;
    List<NumericPicker> mNumericPickers;

    /* ダイアログ生成時に設定される項目 */
    private ExerciseSelection selection; // 選択された運動の種別
    private Calendar date; // 運動記録をつける日
    /**
     * After a restore this holds the value the pickers showed when state was saved, not the first
     * value given.
     */
    private float value; // 初期表示する運動記録の値

    /**
     * Arguments go through a Bundle so the platform can recreate the fragment with the same
     * selection, date and value.
     */
    public static DialogFragment newInstance(ExerciseSelection selection, Calendar date, float value) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_EXERCISE, selection);
        args.putSerializable(ARGS_KEY_DATE, date);
        args.putFloat(ARGS_KEY_VALUE, value);
        ExerciseInputDialog dialog = new ExerciseInputDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state comes first because it holds the picker reading at save time, so digits the
        // user already dialed survive recreation.
        Bundle args = savedInstanceState;
        if (args == null) args = getArguments();
        // If both bundles are null, the fields keep their defaults of null, null and 0.
        if (args != null) {
            this.selection = (ExerciseSelection) args.getSerializable(ARGS_KEY_EXERCISE);
            this.date = (Calendar) args.getSerializable(ARGS_KEY_DATE);
            this.value = args.getFloat(ARGS_KEY_VALUE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARGS_KEY_EXERCISE, this.selection);
        outState.putSerializable(ARGS_KEY_DATE, this.date);
        // Saves the current picker reading rather than the initial value.
        outState.putFloat(ARGS_KEY_VALUE, getPickedValue());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity context = getActivity();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exercise_fragment_record_input);
        // Binding must follow setContentView, because the views are looked up inside the dialog's
        // content.
        ButterKnife.bind(this, dialog);

        // 種目アイコンの設定
        int resId = getIconResId();
        mTopIconView.setImageResource(resId);

        // タイトル文字列の設定
        String title = selection.getDisplayName(context);
        mTitleView.setText(title);

        // 数値ピッカーの表示部分を初期化
        setPickersFromValue();

        // 選択された運動の種別に合わせてピッカーの表示パターンを変更
        ExerciseType exercise = selection.getActiveType();
        // Pickers are first filled for all six places, and then some are hidden. getPickedValue
        // skips hidden pickers, so a digit set in a hidden place is dropped when the value is read
        // back.
        if (exercise != null) {
            // freq is compared as a digit count. For example, freq 3 hides both the ten-thousand
            // and thousand pickers and leaves hundreds, tens and ones, so 12345.6 shown as digits
            // 1,2,3,4,5,6 reads back as 345.6 when the decimal picker is visible.
            int freq = exercise.getFrequency();
            // "万"ユニット
            if (freq < 5) mTenThousandPicker.setVisibility(View.GONE);
            // "千"ユニット
            if (freq < 4) mThousandPicker.setVisibility(View.GONE);
            // "小数点"
            if (exercise.isRecordable()) {
                // Whether tenths are visible depends only on isRecordable, independent of freq.
                mDecimalPicker.setVisibility(View.VISIBLE);
            } else {
                mDecimalPicker.setVisibility(View.GONE);
            }
        }

        return dialog;
    }

    @Override
    public void setupContent() {
        //nop
    }

    /**
     * The dismissal reaches onDismiss, which returns the user to the parent selection dialog.
     */
    void onCancelClicked() {
        dismiss();
    }

    /**
     * Clearing clickable first stops repeated taps from saving the same record twice.
     */
    void onOkClicked(View v) {
        // ボタンを無効化
        v.setClickable(false);

        // ダイアログを閉じる
        dismiss();

        // 運動記録を保存
        String dateText = DateUtils.formatDate(this.date);
        ExerciseType type = selection.getActiveType();
        // The value is read from the pickers' current digits, with only visible places counted.
        float value = getPickedValue();
        ((ExerciseRecordActivity) getActivity()).saveRecord(dateText, type, value);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // A null activity means the fragment is detached. During a configuration change the dialog
        // is being recreated, and reopening the selection dialog then would stack a second dialog.
        if (activity == null || activity.isChangingConfigurations()) return;

        // 親画面に戻る
        ((ExerciseRecordActivity) activity).showSelectionDialog(this.selection.getParent());
    }

    @DrawableRes
    private int getIconResId() {
        ExerciseType exercise = selection.getActiveType();
        // Returns 0 when there is no active type or when the type has no entry in iconResIds.
        if (exercise == null) return 0;
        Integer resId = iconResIds.get(exercise);
        if (resId == null) return 0;
        return resId;
    }

    /**
     * The multiplier starts at 10000 and shrinks by ten for every picker, visible or not, so each
     * list position keeps its place value. For example, visible digits 0,0,3,4,5,6 give 3·100 +
     * 4·10 + 5·1 + 6·0.1 = 345.6.
     */
    private float getPickedValue() {
        float additional = 10000.0f;
        float value = 0.0f;
        for (NumericPicker picker : mNumericPickers) {
            if (picker.getVisibility() == View.VISIBLE) {
                value += picker.getValue() * additional;
            }
            additional /= 10.0f;
        }
        return value;
    }

    private void setPickersFromValue() {
        // Scaling by ten and truncating toward zero turns tenths into the last integer digit. For
        // example, 345.6 becomes 3456, which splits into digits 0,0,3,4,5,6.
        int integerValue = (int) (this.value * 10.0f);
        int unit = 100000;
        // unit runs from 100000 down to 1, which is six steps, so i indexes all six pickers in
        // list order.
        for (int i = 0; unit >= 1; i++) {
            int v = integerValue / unit;
            mNumericPickers.get(i).setValue(v);
            integerValue -= v * unit;
            unit /= 10;
        }
    }
}
