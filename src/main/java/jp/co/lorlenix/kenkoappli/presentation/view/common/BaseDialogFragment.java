/*
 * Base for dialog fragments hosted by a BaseActivity, tying the host's lifecycle helper to the
 * dialog: the helper is resumed when the dialog is first created, stopped when it is dismissed,
 * and the dismissal is remembered for isDismissed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * ダイアログ基底クラス.
 */
public abstract class BaseDialogFragment extends CancellableDialogFragment {

    /** Boolean that represent dialog is dismissed. */
    private boolean dismissed;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh creation, so setupContent is not run again after recreation from
        // saved state.
        if (savedInstanceState == null) {
            final BaseActivity activity = (BaseActivity) this.getActivity();
            activity.resumeLifecycleHelper();
            this.setupContent();
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        this.dismissed = true;
        final BaseActivity activity = (BaseActivity) this.getActivity();
        if (activity != null) {
            activity.stopLifecycleHelper();
        }
    }

    public abstract void setupContent();

    public boolean isDismissed() {
        return this.dismissed;
    }
}
