package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.util.Log;

/**
 * Base for the picker dialogs, which report through callback. setListener must be called before
 * the dialog is dismissed.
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
        // Each dismissal reports both a cancel and a timeout to the callback, which must be
        // non-null here.
        callback.onDialogCancelled();
        callback.onTimeout();
    }

    public void clearListener() {
        callback = null;
    }
}
