/*
 * Timer task that closes the edit screen with result code 1 and an empty intent, using a
 * right-to-left slide. resultPending is held true during finish so that click handlers ignore
 * input.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Intent;

import java.util.TimerTask;

class DelayedFinishTask extends TimerTask {

    private final EditResultActivity activity;

    DelayedFinishTask(EditResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resultPending = true;
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
        activity.overridePendingTransition(SlideAnimIds.slide_in_right, SlideAnimIds.slide_out_left);
        activity.resultPending = false;
    }
}
