/*
 * Shows the biometric login buttons and passes their clicks to the hosting activity. The hosting
 * activity must be a BiometricBaseActivity, because each click handler casts to it. setAvailable
 * sets the enabled flag that setExecuteEnabled depends on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * 生体認証を表すカスタムビューです。
 */
public final class BiometricAuthView extends FrameLayout {

    View mExecuteButton;
    View mAutoLaunchButton;

    /**
     * Stored by setAvailable; while it is false, setExecuteEnabled has no effect.
     */
    private boolean enabled;

    public BiometricAuthView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(context, R.layout.common_view_biometric_auth, this);
        ButterKnife.bind(this, view);
    }

    public void setExecuteEnabled(final boolean enabled) {
        // Does nothing unless setAvailable(true, …) has been called, so a disabled view cannot be
        // re-enabled through this path.
        if (this.enabled) mExecuteButton.setEnabled(enabled);
    }

    void onAutoExecutionClicked() {
        // The selected state of the button is set to the activity's isUserBusy result, not
        // toggled.
        final BiometricBaseActivity activity = (BiometricBaseActivity) ViewUtils.getActivity(this);
        final boolean enabled = activity.isUserBusy();
        mAutoLaunchButton.setSelected(enabled);
    }

    void onBiometricClicked() {
        final BiometricBaseActivity activity = (BiometricBaseActivity) ViewUtils.getActivity(this);
        activity.showFingerprintDialog();
    }

    void onHelpClicked() {
        final BiometricBaseActivity activity = (BiometricBaseActivity) ViewUtils.getActivity(this);
        activity.openHelp();
    }

    /**
     * 生体認証が開始可能状態かをセットします。
     *
     * @param enabled 生体認証が開始可能状態の場合true
     * @param strictMode 自動起動を選択状態にする場合true（nullの場合も選択状態）
     */
    public void setAvailable(final boolean enabled, final Boolean strictMode) {
        // For example, setAvailable(true, null) and setAvailable(true, true) leave auto launch
        // selected, while (true, false) leaves it unselected. With enabled false, both buttons are
        // disabled and auto launch is unselected.
        this.enabled = enabled;
        if (this.enabled) {
            mExecuteButton.setEnabled(true);
            boolean checked = true;
            if (strictMode != null) checked = strictMode;
            mAutoLaunchButton.setSelected(checked);
            mAutoLaunchButton.setEnabled(true);
        } else {
            mExecuteButton.setEnabled(false);
            mAutoLaunchButton.setSelected(false);
            mAutoLaunchButton.setEnabled(false);
        }
    }
}
