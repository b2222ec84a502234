/*
 * Timer job that ends the activity with result code 1 and an empty intent, using a right-to-left
 * slide, while busy is raised.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Intent;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    /** アクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity アクティビティ
     */
    TimeoutTask(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // java.util.Timer runs this on its own background thread, not on the main thread.
        activity.busy = true;

        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
        activity.overridePendingTransition(SlideAnimIds.slide_in_right, SlideAnimIds.slide_out_left);
        activity.busy = false;
    }
}
