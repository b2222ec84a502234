/*
 * Full-screen dialog fragment with a negative and a positive button, built from
 * dialog_layout_app_top_qr_data. onCreateDialog creates a title-less Dialog, sets its content and
 * binds it so the buttons reach onNegativeClicked and onPositiveClicked. onActivityCreated then
 * calls the parent helpers for full-screen layout and a transparent background. Each handler
 * dismisses the dialog and then calls the listener from setListener, if one is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CancellableDialogFragment;

public final class AppTopQRDataDialog extends CancellableDialogFragment {

    private AppTopQRDataListener listener;


    // ------------------ ライフサイクル ------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFullScreenLayout();
        makeBackgroundTransparent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        final Dialog buildDialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or the Dialog throws.
        buildDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildDialog.setContentView(R.layout.dialog_layout_app_top_qr_data);
        ButterKnife.bind(this, buildDialog);
        return buildDialog;
    }


    // ------------------ ボタン/リンク押下イベント ----------------------------

    void onNegativeClicked() {
        // Dismissal comes before the callback, and a missing listener is skipped, so the tap still
        // closes the dialog.
        dismiss();
        if(listener != null) {
            listener.onNegative();
        }
    }

    void onPositiveClicked() {
        dismiss();
        if(listener != null) {
            listener.onPositive();
        }
    }


    public void setListener(AppTopQRDataListener listener) {
        this.listener = listener;
    }


    public interface AppTopQRDataListener {

        void onNegative();

        void onPositive();
    }
}
