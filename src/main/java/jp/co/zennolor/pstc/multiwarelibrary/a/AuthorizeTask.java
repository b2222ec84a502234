/*
 * Serves as the base for authorisation tasks. start() logs the start, asks the subclass's
 * checkParameters(), then either runs execute() or ends at once with FAIL_PARAMETER. A subclass
 * ends the task through finishWithStatus() or finish(), both of which reach notifyCallback(); that
 * method logs the end and hands the shared Result to the callback. The Result starts as
 * FAIL_OTHER, and debug lines are added to it only when debugging was enabled.
 */
package jp.co.zennolor.pstc.multiwarelibrary.a;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * 認証タスク基底クラス。
 */
public abstract class AuthorizeTask implements IntentHandler {

    public Activity activity;

    public Result result;

    protected IAuthorizeCallback callback;

    protected List<String> parameters;

    protected boolean debugEnabled;

    public List<String> preferenceKeys;

    /**
     *
     * @param activity コンテキスト
     * @param parameters 認証パラメータ
     * @param preferenceKeys 保存先のキー
     * @param debugEnabled デバッグログ有効
     * @param callback コールバック
     */
    public AuthorizeTask(Activity activity, List<String> parameters, List<String> preferenceKeys, boolean debugEnabled, IAuthorizeCallback callback) {
        this.activity = activity;
        this.parameters = parameters;
        this.preferenceKeys = preferenceKeys;
        this.debugEnabled = debugEnabled;
        this.callback = callback;
        // Starting at FAIL_OTHER means a task that finishes without ever setting a status reports
        // FAIL_OTHER rather than an unset status.
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    /**
     * 認証タスクを開始します。
     */
    public void start() {
        logDebug(AuthLog.authStartMessage());
        if (checkParameters()) {
            execute();
        } else {
            // A failed parameter check skips execute() entirely but still reaches the callback.
            result.setStatus(Result.Status.FAIL_PARAMETER);
            notifyCallback(result);
        }
    }

    /**
     * 認証タスク実行。
     */
    protected abstract void execute();

    /**
     * 認証タスク用パラメータチェック。
     * @return チェックNGの場合はfalse
     */
    protected abstract boolean checkParameters();

    /**
     * デバッグログを認証タスクのResultに追加します。
     * @param log ログ文字列
     */
    public void logDebug(String log) {
        // When debugging is off, callers still build the log strings, but they are dropped here.
        if (debugEnabled) {
            result.addDebugLog(log);
        }
    }

    /**
     * デバッグログリストを認証タスクのResultに追加します。
     * @param list ログ文字列
     */
    public void logDebugList(List<String> list) {
        if (debugEnabled) {
            result.addDebugLog(list);
        }
    }

    /**
     * ステータスを変更して認証タスクを終了します。
     *
     * @param status ステータス
     */
    public void finishWithStatus(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    /**
     * 認証完了をコールバックします。
     */
    public void notifyCallback(Result result) {
        // The end line is added before the callback runs, so the Result the callback receives
        // already holds it; a null callback is skipped silently.
        logDebug(AuthLog.authEndMessage());
        if (callback != null) {
            callback.callback(this.result);
        }
    }

    /**
     * 認証タスクを終了します。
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

    /**
     * 認証コールバックを取得します。
     * @return 認証コールバック
     */
    public IAuthorizeCallback getCallback() {
        return callback;
    }
}
