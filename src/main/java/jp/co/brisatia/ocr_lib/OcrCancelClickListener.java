/*
 * Cancel button on the OCR screen. It cancels every running analysis task, then closes the screen
 * with a left-to-right slide, and finishRequested guards against re-entry while this runs.
 */
package jp.co.brisatia.ocr_lib;

import android.os.AsyncTask;
import android.view.View;

import java.util.Iterator;

class OcrCancelClickListener implements View.OnClickListener {

    private final OcrActivity activity;

    OcrCancelClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.finishRequested) {
            activity.finishRequested = true;
            // runningTasks is locked so that code also synchronizing on it cannot change the list
            // during iteration. Tasks not in RUNNING state, such as pending or finished ones, are
            // skipped, and running ones are cancelled with interruption allowed.
            synchronized (activity.runningTasks) {
                Iterator iterator = activity.runningTasks.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        OcrActivity.AnalyzeTask task = (OcrActivity.AnalyzeTask) iterator.next();
                        if (task.getStatus() != AsyncTask.Status.RUNNING) {
                            continue;
                        }

                        task.cancel(true);
                        continue;
                    }
                    break;
                }
            }

            activity.finish();
            activity.overridePendingTransition(SlideAnimIds.slide_in_left, SlideAnimIds.slide_out_right);
            // The flag is cleared right after finish, so the guard covers only this one call.
            activity.finishRequested = false;
        }
    }
}
