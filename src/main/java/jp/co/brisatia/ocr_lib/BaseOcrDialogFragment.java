package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.util.Log;

/**
 * Base for the picker dialogs, which report through callback. setListener must be called before
 * a button is pressed.
 */
public abstract class BaseOcrDialogFragment extends DialogFragment {

    protected PickerCallback callback = null;
    private final String tag = getClass().getSimpleName();

    public void setListener(PickerCallback listener) {
        callback = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(tag, "onDismiss");
        super.onDismiss(dialog);
        // Each dismissal reports both a cancel and a timeout to the callback, when one is
        // set.
        if (callback != null) {
            callback.onDialogCancelled();
            callback.onTimeout();
        }
    }

    public void clearListener() {
        callback = null;
    }
}
