/*
 * Click handler for the duplicate-error dialog. It keeps a reference to the activity, but its
 * onClick takes no action of its own.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

/**
 * 重複エラー時のクリックハンドラークラス
 */
class DuplicateErrorListener implements DialogInterface.OnClickListener {

    /** 重複エラーを起こしたアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity 重複エラーを起こしたアクティビティ
     */
    DuplicateErrorListener(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
