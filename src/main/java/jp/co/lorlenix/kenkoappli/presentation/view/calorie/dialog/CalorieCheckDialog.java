/*
 * Shows a popup that offers to start the meal-photo calorie check. onCreateDialog inflates the
 * popup layout and binds its close and launch buttons. Close only dismisses. Launch records
 * whether the host is HomeActivity, starts CameraActivity and then dismisses. Size ratios come
 * from BaseSizedDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.CameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

public final class CalorieCheckDialog extends BaseSizedDialog {

    void onCloseButtonClicked() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();

        // The popup is given no title bar, so the layout fills the whole window.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calorie_fragment_dialog_calorie_check_launch_popup);
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    void onLaunchButtonClicked() {
        final Activity activity = getActivity();
        // Records on MealAdviceActivity, through a static setter, whether the flow began on
        // HomeActivity. This is done before the camera screen starts.
        final boolean fromHome = activity instanceof HomeActivity;
        MealAdviceActivity.setLaunchedFromHome(fromHome);

        // The activity is read once and reused, so it is still available for startActivity after
        // this point.
        final Intent intent = new Intent(activity, CameraActivity.class);
        activity.startActivity(intent);

        // Dismisses only after the camera screen has been requested.
        dismiss();

    }

    @Override
    protected float getHeightRatio() {
        return RatioHeight;
    }

    @Override
    protected float getWidthRatio() {
        return RatioWidth;
    }

    /**
     * The width ratio is 0.85 here, narrower than the 0.9 height ratio.
     */
    private static final float RatioWidth = 0.85f;
    private static final float RatioHeight = 0.9f;
}
