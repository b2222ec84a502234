/*
 * Click handler for the trial-error dialog. Whichever button index is passed, it closes the
 * activity through finishActivity.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

/**
 * トライアルエラー時のクリックハンドラークラス
 */
class TrialErrorListener implements DialogInterface.OnClickListener {

    /** トライアルエラーを起こしたアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     */
    TrialErrorListener(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishActivity();
    }
}
