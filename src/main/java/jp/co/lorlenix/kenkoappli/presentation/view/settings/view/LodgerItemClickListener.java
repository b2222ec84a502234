/*
 * Handles a tap on one row of the lodger dialog. It reads the row's tagged LodgerType and passes
 * it to the dialog's listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

class LodgerItemClickListener implements View.OnClickListener {
    final LodgerSelectDialog dialog;

    LodgerItemClickListener(LodgerSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast works because LodgerSelectDialog tags each row's text view with its LodgerType
        // constant.
        this.dialog.listener.onLodgerSelected((LodgerInput.LodgerType) view.getTag());
    }
}
