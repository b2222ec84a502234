package jp.co.zennolor.pstc.multiwarelibrary.a;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * 歩数取得タスク基底クラス。
 */
public abstract class GetStepTask {

    protected Activity activity;

    protected Result result;

    protected IGetStepCallback callback;

    protected List<String> stepParameters;

    protected List<String> preferenceKeys;

    protected boolean debugEnabled;

    /**
     *
     * @param activity コンテキスト
     * @param stepParameters 歩数取得APIのパラメータ
     * @param preferenceKeys 保存先のキー
     * @param debugEnabled デバッグログ出力有効
     */
    public GetStepTask(Activity activity, List<String> stepParameters, List<String> preferenceKeys, boolean debugEnabled) {
        this.activity = activity;
        this.stepParameters = stepParameters;
        this.preferenceKeys = preferenceKeys;
        this.debugEnabled = debugEnabled;
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    /**
     * 歩数取得APIを開始します。
     *
     * @param startDate 取得日付
     * @param callback コールバック
     */
    public void fetchSteps(String startDate, int fetchMode, IGetStepCallback callback) {
        // The one day is passed both as the start date and as the end date.
        String endDate = startDate;
        startFetch(startDate, endDate, fetchMode, callback);
    }

    /**
     * 歩数取得を開始します。
     *
     * @param startDate 開始日付
     * @param callback コールバック
     */
    public void startFetch(String startDate, String endDate, int fetchMode, IGetStepCallback callback) {
        logDebug(AuthLog.stepStartMessage());
        // The callback is stored before validation so that the FAIL_PARAMETER path can still
        // notify it.
        this.callback = callback;

        // If validation fails, executeFetch is never reached and the task ends with
        // FAIL_PARAMETER.
        if (validateParameters(startDate, endDate, fetchMode, callback)) {
            executeFetch(startDate, endDate, fetchMode, callback);
        } else {
            finishWithStatus(Result.Status.FAIL_PARAMETER);
        }
    }

    /**
     * 歩数取得タスク実行。
     *
     * @param startDate 開始日付
     * @param endDate 終了日付
     * @param callback コールバック
     */
    protected abstract void executeFetch(String startDate, String endDate, int fetchMode, IGetStepCallback callback);

    /**
     * 歩数取得タスク用パラメータチェック。
     *
     * @param startDate 開始日付
     * @param endDate 終了日付
     * @param callback コールバック
     */
    protected abstract boolean validateParameters(String startDate, String endDate, int fetchMode, IGetStepCallback callback);

    /**
     * デバッグログを歩数取得タスクのResultに追加します。
     * @param log ログ文字列
     */
    public void logDebug(String log) {
        if (debugEnabled) {
            result.addDebugLog(log);
        }
    }

    /**
     * ステータスを変更して歩数取得タスクを終了します。
     *
     * @param status ステータス
     */
    public void finishWithStatus(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    /**
     * 歩数取得完了をコールバックします。
     * @param result 歩数取得結果
     */
    public void notifyCallback(Result result) {
        // Unlike AuthorizeTask, there is no null check here. A null callback throws
        // NullPointerException, including on the parameter-failure path. The argument is ignored
        // and this.result is sent.
        logDebug(AuthLog.stepEndMessage());
        this.callback.callback(this.result);
    }

    /**
     * 歩数取得を終了します。
     */
    public void finish() {
        notifyCallback(result);
    }

    /**
     * Resultを取得します。
     *
     * @return Result
     */
    public Result getResult() {
        return result;
    }
}
