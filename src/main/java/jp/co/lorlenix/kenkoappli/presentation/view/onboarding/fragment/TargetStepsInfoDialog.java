/*
 * Fixed-size, non-cancelable information dialog that the user closes with its dialog_close button.
 * onCreateDialog supplies a title-less Dialog, and onCreateView inflates the content and binds the
 * close button. onActivityCreated, after the base class has placed that content in the dialog,
 * blocks cancelling, then sizes and centres the window. onStart reports each showing to
 * InactivityTimer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class TargetStepsInfoDialog extends DialogFragment {

    // ------------------ ライフサイクル ------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no parent, the root's layout_width and layout_height are not turned into layout
        // params; the window size set in onActivityCreated decides the dialog's size.
        View dialog = inflater.inflate(R.layout.onboarding_fragment_dialog_target_steps_info, null, false);
        ButterKnife.bind(this,dialog);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // Set after super.onActivityCreated, which copies the fragment's own cancelable setting
        // onto the Dialog; in this order, back presses and outside taps cannot cancel it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // If getWindow returns null, the background, position and size are left as they are.
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

            FragmentActivity context = getActivity();
            // The window takes the values ViewUtils.dpToPx returns for 356 and 308, centred both
            // ways.
            int width = ViewUtils.dpToPx(context, 356.0F);
            int height = ViewUtils.dpToPx(context, 308.0F);
            layoutParams.width = width;
            layoutParams.height = height;

            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        InactivityTimer.onSupportDialogShown(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //FEATURE_NO_TITLEをオンにする。
        FragmentActivity activity = getActivity();
        Dialog buildDialog = new Dialog(activity);
        buildDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Requesting no title here comes before DialogFragment sets the content view from
        // onCreateView, which the feature request must precede.
        return buildDialog;
    }

    public void close() {
        dismiss();
    }
}
