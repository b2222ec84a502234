/*
 * Shows a body simulation result as a dialog with a BMI icon and value and a health-age icon and
 * text. One of two factories packs the inputs into the fragment arguments. onViewCreated reads
 * them back and uses the health age when present, or else a health type, to pick the text and
 * icon. It then picks the BMI icon by range and starts both icon animations. The binder fills the
 * view fields, the close button and onCloseRequested both dismiss, and touches on the container
 * are forwarded to callback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

public final class AdviceSimulationResultDialog extends AdviceCommonDialog {

    // --------------------------------------------------
    // メンバ変数
    // --------------------------------------------------

    RelativeLayout containerLayout;
    ImageView imgHealthBmi;
    TextView txtHealthBmi;
    ImageView imgHealthAge;
    TextView txtHealthAge;

    /**
     * Receives ACTION_DOWN events from the container through SimulationResultTouchListener; while
     * it is null, touches are ignored.
     */
    AdviceCommonDialog.TouchListener callback;


    // --------------------------------------------------
    // 公開メソッド
    // --------------------------------------------------


    public static AdviceSimulationResultDialog newInstanceWithHealthType(float bmi, Integer healthType){
        final AdviceSimulationResultDialog result = new AdviceSimulationResultDialog();
        // No age keys are stored, so onViewCreated reads both as -1 and takes the health-type
        // branch; healthType must not be null because putInt unboxes it.
        Bundle args = new Bundle(2);
        args.putFloat("param_bmi", bmi);
        args.putInt("param_health_type", healthType);
        result.setArguments(args);
        return result;
    }

    public static AdviceSimulationResultDialog newInstanceWithAge(float bmi, float age, Float healthAge){
        final AdviceSimulationResultDialog result = new AdviceSimulationResultDialog();
        // No health type is stored; healthAge must not be null because putFloat unboxes it, and a
        // health age of exactly -1 would be read back as absent.
        Bundle args = new Bundle(3);
        args.putFloat("param_bmi", bmi);
        args.putFloat("param_age", age);
        args.putFloat("param_health_age", healthAge);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle args = getArguments();
        final float bmi = args.getFloat("param_bmi");
        // -1 marks a value the factory did not store; only newInstanceWithAge stores these two
        // keys.
        final float age = args.getFloat("param_age", -1.0f);
        final float health_age = args.getFloat("param_health_age", -1.0f);
        final int health_type = args.getInt("param_health_type", 0);

        // Float.compare matches the sentinel exactly, so any stored health age other than -1 is
        // shown.
        if (Float.compare(health_age, -1.0f) != 0) {
            // 健康年齢を表示

            String message = String.format(getActivity().getString(R.string.advice_age), health_age);
            // The span covers only the range from length-1 to length, so just the final character
            // of the formatted text is drawn at 30% size.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.3f);
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(message);
            spannable.setSpan(relativeSizeSpan, message.length() - 1, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtHealthAge.setText(spannable, TextView.BufferType.SPANNABLE);

            // Example: age 50 with health age 45 takes this branch, age 45 with 45 takes the next,
            // and age 40 with 45 takes the last.
            if (age > health_age) {
                // 実年齢 > 健康年齢の場合

                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age03);
            } else if (Float.compare(age, health_age) == 0) {
                // 実年齢 == 健康年齢の場合

                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age02);
            } else {
                // 実年齢 < 健康年齢の場合

                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age01);
            }

        } else {
            // 健康年齢を表示しない場合

            final int drawableId, stringId;

            // Types 1 and 0 have their own text and icon; every other value, negatives included,
            // falls to the low text and the age03 icon.
            if (health_type == 1) {
                stringId = R.string.advice_healthage_high;
                drawableId = R.drawable.animation_my_med_icon_age01;

            } else if (health_type == 0) {
                stringId = R.string.advice_healthage_middle;
                drawableId = R.drawable.animation_my_med_icon_age02;

            } else {
                stringId = R.string.advice_healthage_low;
                drawableId = R.drawable.animation_my_med_icon_age03;
            }

            imgHealthAge.setBackgroundResource(drawableId);
            txtHealthAge.setText(stringId);
        }

        AdviceLookup.startMedIconAnimation(imgHealthAge);

        // BMI
        if (bmi < 18) {
            //痩せ
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi02);

        } else if (bmi >= 18 && bmi < 27) {
            //標準
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi01);

        } else {
            //肥満
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi03);
        }

        // The BMI drawable picked just above uses three ranges: below 18, from 18 up to but
        // excluding 27, and everything else, NaN included since it fails both tests. For example,
        // 26.9 gets bmi01 and 27.0 gets bmi03.
        AdviceLookup.startMedIconAnimation(imgHealthBmi);

        // The raw float is shown without rounding, so 22.5 displays as "22.5" and 22 as "22.0".
        txtHealthBmi.setText(String.valueOf(bmi));
        // The listener reads callback on each touch, so callback may be assigned after this line
        // and still take effect.
        containerLayout.setOnTouchListener(new SimulationResultTouchListener(this));
    }

    /**
     * Reached from the close button through SimulationResultClickListener.
     */
    void onClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_simulation_result;
    }

    /**
     * A close request dismisses the dialog, the same as the close button.
     */
    @Override
    public void onCloseRequested() {
        dismiss();
    }
}
