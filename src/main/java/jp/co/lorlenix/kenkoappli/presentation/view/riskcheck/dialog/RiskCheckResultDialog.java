/*
 * Shows the risk check result prompt with a later choice and a confirm choice, and picks its
 * message from whether advice has already been done. The flag travels in the fragment arguments
 * and is read in onCreate from saved state or from those arguments. onSaveInstanceState stores it
 * again, so it survives recreation. onCreateDialog builds a Dialog with no title, binds its views
 * with ButterKnife and sets the text; both buttons dismiss the dialog and call into the host
 * activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckResultActivity;

/**
 * 診断結果画面のダイアログ
 */
public final class RiskCheckResultDialog extends DialogFragment {
    TextView mMessageView;
    private boolean adviceHasDone;

    /**
     * Use newInstance to pass the flag, because on first creation onCreate reads it only from the
     * arguments.
     */
    public static RiskCheckResultDialog newInstance(boolean hasDone) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("AdviceHasDone", hasDone);
        RiskCheckResultDialog dialogFragment = new RiskCheckResultDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
    }

    void onLaterClicked() {
        // Dismisses first; the host must be a RiskCheckResultActivity, and any other activity
        // makes the cast that follows throw ClassCastException, as it does in onConfirmClicked.
        dismiss();
        ((RiskCheckResultActivity) getActivity()).returnToHome();
    }

    void onConfirmClicked() {
        dismiss();
        ((RiskCheckResultActivity) getActivity()).requestAdvice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state takes priority over the arguments, and if both are null
        // the flag stays false.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            adviceHasDone = savedInstanceState.getBoolean("AdviceHasDone");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.riskcheck_layout_risk_check_result);
        ButterKnife.bind(this, dialog);
        if (adviceHasDone) {
            mMessageView.setText(R.string.result_to_advice_message_done);
        } else {
            mMessageView.setText(R.string.result_to_advice_message_not_done);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("AdviceHasDone", adviceHasDone);
    }
}
