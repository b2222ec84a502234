/*
 * Full-screen dialog fragment with negative, positive and close buttons. onCreateDialog builds a
 * title-less Dialog from dialog_layout_app_top and binds it so taps reach the three handlers.
 * onActivityCreated then calls the parent helpers setFullScreenLayout and
 * makeBackgroundTransparent. Negative and positive dismiss and then notify the listener given to
 * setListener, if any; close only dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CancellableDialogFragment;

public final class AppTopDialog extends CancellableDialogFragment {

    private AppTopListener listener;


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
        Dialog buildDialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, or the Dialog throws.
        buildDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildDialog.setContentView(R.layout.dialog_layout_app_top);
        // Binding after setContentView lets the required button lookups find views in the content
        // just set.
        ButterKnife.bind(this, buildDialog);
        return buildDialog;
    }


    // ------------------ ボタン/リンク押下イベント ----------------------------

    void onNegativeClicked() {
        // Dismisses first and then notifies; with no listener set, the tap only closes the dialog.
        dismiss();
        if(listener != null) {
            listener.onAppTopDialogNegative();
        }
    }

    void onPositiveClicked() {
        dismiss();
        if(listener != null) {
            listener.onAppTopDialogPositive();
        }
    }

    void onCloseClicked() {
        dismiss();
    }


    public void setListener(AppTopListener listener) {
        this.listener = listener;
    }


    public interface AppTopListener {

        void onAppTopDialogNegative();

        void onAppTopDialogPositive();
    }
}
