/*
 * Dialog fragment base that keeps an isFamily flag across recreation, reading it in onCreate and
 * writing it in onSaveInstanceState under the same key.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

public abstract class FamilyAwareFragment extends BaseDialogFragment {

    protected boolean isFamily;

    /**
     * Declared final and left empty, so subclasses cannot place setup logic here.
     */
    @Override public final void setupContent() {
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, and if neither is present isFamily
        // stays false.
        final Bundle store = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (store != null) {
            isFamily = store.getBoolean("IsFamily", false);
        }
    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IsFamily", isFamily);
    }
}
