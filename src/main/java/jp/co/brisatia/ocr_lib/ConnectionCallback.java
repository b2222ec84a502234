/*
 * Handles an inactivity timeout from NetworkWatcher by setting result code 1 on the activity and
 * finishing it. busy is raised while this runs.
 */
package jp.co.brisatia.ocr_lib;

/**
 * 非操作状態タイムアウト時のコールバックハンドラークラス
 */
class ConnectionCallback implements NetworkWatcher.EditResultCallback {

    /** 登録通信を行うアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity 登録通信を行うアクティビティ
     */
    ConnectionCallback(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTimeout() {
        activity.busy = true;
        activity.setResult(1);
        activity.finish();
        activity.busy = false;
    }
}
