/*
 * Shows a three-page feature walkthrough as a non-cancelable dialog and reports the user's choice
 * through ActionListener. Pages advance by hiding one layout and showing the next. The start
 * button dismisses the dialog and calls onAgree, while a close request dismisses it and calls
 * onDecline.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;

/**
 * 機能説明ダイアログ
 */
public final class FeatureDescriptionDialog extends AdviceCommonDialog {
    LinearLayout layoutMain01;
    LinearLayout layoutMain02;
    LinearLayout layoutMain03;
    ActionListener callback;

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCloseRequested() {
        dismiss();
        // A null callback is allowed; the dialog still dismisses but reports nothing.
        if (callback != null) {
            callback.onDecline();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back key cannot dismiss the dialog, so the user leaves through the start button or a
        // close request, and each of those reports back to the callback.
        setCancelable(false);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext1:
                layoutMain01.setVisibility(View.GONE);
                layoutMain02.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext2:
                layoutMain02.setVisibility(View.GONE);
                layoutMain03.setVisibility(View.VISIBLE);
                break;
            case R.id.btnStart:
                dismiss();
                if (callback != null) {
                    callback.onAgree();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.riskcheck_fragment_dialog_feature_description;
    }
}
