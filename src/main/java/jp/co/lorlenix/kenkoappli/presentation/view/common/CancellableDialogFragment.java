/*
 * Base for support-library dialog fragments whose dialog ignores outside touches by default;
 * subclasses can turn that back on, clear the window background or stretch the window to match its
 * parent through the helpers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.view.Window;

public abstract class CancellableDialogFragment extends DialogFragment {
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Runs after the dialog exists, so getDialog() can be used here.
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Call after super.onActivityCreated; an earlier call is undone when onActivityCreated sets
     * the flag back to false.
     */
    protected final void enableCancelOnTouchOutside() {
        getDialog().setCanceledOnTouchOutside(true);
    }

    protected final void makeBackgroundTransparent() {
        Window window = getDialog().getWindow();
        // getWindow() may return null, and then the helper does nothing.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    protected final void setFullScreenLayout() {
        Window window = getDialog().getWindow();
        if (window != null) {
            int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(matchParent, matchParent);
        }
    }
}
