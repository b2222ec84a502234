/*
 * Sizes popup dialogs as a fraction of the screen and gives them a common look. Once the activity
 * is created, it scales the window by the ratios each subclass returns, clears the window
 * background, and blocks outside taps from closing the popup. Every time the dialog starts, it
 * reports the fragment to InactivityTimer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public abstract class BaseSizedDialog extends DialogFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.heightPixels;

        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Each ratio scales the display size in pixels, and the cast truncates the result. On a
        // 1080x1920 screen with both ratios at 0.9, the window becomes 972x1728.
        layoutParams.width = (int) (width * getWidthRatio());
        layoutParams.height = (int) (height * getHeightRatio());

        // Replaces the window's default background, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(transparentDrawable);

        // Taps outside the window do not close the popup, so only its own buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a start after the app returns to the foreground, not only
        // on the first show.
        InactivityTimer.onDialogFragmentShown(this);
    }

    /**
     * Fraction of the screen width to use, such as 0.9 for 90 percent.
     */
    protected abstract float getWidthRatio();

    protected abstract float getHeightRatio();

    /**
     * One drawable instance is shared by every dialog of every subclass.
     */
    private static final Drawable transparentDrawable
            = new ColorDrawable(Color.TRANSPARENT);
}
