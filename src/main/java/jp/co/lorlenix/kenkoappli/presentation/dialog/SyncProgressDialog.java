/*
 * Wraps a MaterialDialog that the user cannot cancel and that shows a sync progress layout, sized
 * as a square based on the screen width. Callers show it with showDialog, which also hooks it into
 * InactivityTimer, check it with isShowing and close it with dismissDialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class SyncProgressDialog {
    private MaterialDialog dialog;

    public SyncProgressDialog(Context ctx) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx);
        // cancelable(false) keeps back presses and outside taps from closing it, so only
        // dismissDialog does.
        builder.customView(R.layout.dialog_layout_customview_sync_progress_bar, false)
                .cancelable(false);
        dialog = builder.build();
        resizeToScreen(ctx.getResources());
    }

    public void showDialog(Activity activity) {
        if (dialog != null) {
            dialog.show();
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Makes the dialog a square whose side is 40% of the screen width.
    private void resizeToScreen(Resources res) {
        Window window = dialog.getWindow();
        View customView = dialog.getCustomView();
        if (window == null || customView == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // E.g. a screen 1080 pixels wide gives (int)(1080 * 0.4) = 432 pixels per side.
        int newSize = (int) (metrics.widthPixels * 0.4);
        params.width = newSize;
        params.height = newSize;

        dialog.getWindow().setAttributes(params);

        // Minimum sizes on the custom view keep its content from shrinking below the window's
        // square.
        customView.setMinimumWidth(newSize);
        customView.setMinimumHeight(newSize);
    }
}
