/*
 * Close listener for the network error dialog; closing it finishes the activity given to the
 * constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class BrainTrainerRetryListener  implements MessageDialog.CloseListener {

    final BrainTrainerActivity activity;
    BrainTrainerRetryListener(final BrainTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
