/*
 * Closes the edit screen with result code 1 when the network watcher times out, keeping
 * resultPending true during finish so that clicks are ignored.
 */
package jp.co.brisatia.ocr_lib;

class ActivityFinishCallback implements NetworkWatcher.EditResultCallback {

    private final EditResultActivity activity;

    ActivityFinishCallback(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.resultPending = true;
        activity.setResult(1);
        activity.finish();
        activity.resultPending = false;
    }
}
