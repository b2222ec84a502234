/*
 * Handles the back button: it stops the inactivity timeout watcher, sets the activity's result
 * from its items, and finishes with a left-to-right slide transition.
 */
package jp.co.brisatia.ocr_lib;

import android.view.View;

/**
 * 戻るボタン押下時のハンドラークラス
 */
class BackButtonListener implements View.OnClickListener {

    /** 戻り対象のアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity 戻り対象のアクティビティ
     */
    BackButtonListener(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // 2重起動抑止
        if (activity.busy) {
            return;
        }
        // busy blocks a second tap while this sequence runs and is cleared at the end.
        activity.busy = true;
        if (activity.timeoutWatcher != null) {
            // The watcher is unregistered and its reference cleared before finishing, so no
            // timeout broadcast reaches the closing activity.
            activity.timeoutWatcher.unregister(activity.getApplicationContext());
            activity.timeoutWatcher = null;
        }

        //スライド
        activity.setResultWithItems();
        activity.finish();
        activity.overridePendingTransition(SlideAnimIds.slide_in_left, SlideAnimIds.slide_out_right);

        activity.busy = false;
    }
}
