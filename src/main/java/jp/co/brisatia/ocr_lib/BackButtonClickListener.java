/*
 * Handles the back button on the edit screen. It cancels the read items and closes the screen with
 * a left-to-right slide, but only when no result is already pending.
 */
package jp.co.brisatia.ocr_lib;

import android.util.Log;
import android.view.View;

class BackButtonClickListener implements View.OnClickListener {

    private final EditResultActivity activity;

    BackButtonClickListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.resultPending) {
            // resultPending is set and never cleared here because the activity is finishing, so a
            // second tap does nothing.
            activity.resultPending = true;
            // The timeout watcher is unregistered and its field nulled, so later code finds no
            // watcher to unregister.
            if (activity.timeoutWatcher != null) {
                activity.timeoutWatcher.unregister(activity.getApplicationContext());
                activity.timeoutWatcher = null;
            }

            Log.d(activity.logTag, "backButton-----");
            activity.returnReadItemsCancelled();
            Log.d("sendEdit", "" + activity.ageEdit.getText());
            activity.finish();
            activity.overridePendingTransition(SlideAnimIds.slide_in_left, SlideAnimIds.slide_out_right);
        }
    }
}
