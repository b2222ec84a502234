/*
 * Close listener for the brain-trainer error dialog; closing it finishes the activity given to the
 * constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class BrainTrainerErrorListener  implements MessageDialog.CloseListener {

    final BrainTrainerActivity activity;
    BrainTrainerErrorListener(final BrainTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
