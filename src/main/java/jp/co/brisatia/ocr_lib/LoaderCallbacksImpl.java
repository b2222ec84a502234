/*
 * Connects the activity's loader requests to ApiLoader and turns the create API reply into the
 * next screen step. onCreateLoader reads the request settings from the argument bundle.
 * onLoadFinished closes the progress dialog and then finishes the activity on success or shows the
 * duplicate error for result status -9. It shows the network error dialog for a null reply, any
 * other status, or a reply that cannot be read.
 */
package jp.co.brisatia.ocr_lib;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ローダーのコールバックハンドラークラス
 */
class LoaderCallbacksImpl implements LoaderManager.LoaderCallbacks {

    /** 登録API通信を行うアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     * @param activity 登録API通信を行うアクティビティ
     */
    LoaderCallbacksImpl(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {

        // Every missing key defaults to an empty string, and a null bundle returns no loader. The
        // id is not checked, so every id gets an ApiLoader.
        if (args != null) {
            String url = args.getString("url", "");
            String type = args.getString("type", "");
            String body = args.getString("body", "");
            String companyCode = args.getString("company_code", "");
            String accessToken = args.getString("token", "");
            String deviceId = args.getString("device_id", "");
            String appVersion = args.getString("app_version", "");
            return new ApiLoader(activity.getApplicationContext(), url, type, body, companyCode, deviceId, accessToken, appVersion);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The dialog is dismissed before the busy check, so it closes even when the rest of the
        // handling is skipped.
        activity.progressDialog.dismiss();

        // 2重起動抑止
        if (activity.busy) {
            return;
        }
        // busy stops this handling from overlapping the activity's back and timeout handlers. JSON
        // errors are caught, so every branch reaches the reset at the end.
        activity.busy = true;

        // ApiLoader delivers null for any failed request, non-200 status or unparsable body, so
        // null is treated as a network error.
        if (data == null) {
            // ネットワークエラーが発生
            Log.e(activity.logTag, "error occurred in communicate create api");
            ActivityHelper.showNetworkErrorDialog(activity);
        } else {
            JSONObject response = (JSONObject) data;
            try {
                // A reply counts as success only when it reads like
                // {"status":"SUCCESS","result":{"status":0}}. A missing key or a wrong type throws
                // JSONException and shows the network error dialog.
                String status = response.getString("status");
                if (status.equals("SUCCESS")) {
                    int resultStatus = response.getJSONObject("result").getInt("status");
                    if (resultStatus == 0) {

                        // The watcher is removed before finishing so that an inactivity broadcast
                        // cannot call back into the finished activity.
                        if (activity.timeoutWatcher != null) {
                            activity.timeoutWatcher.unregister(activity.getApplicationContext());
                            activity.timeoutWatcher = null;
                        }
                        activity.finishActivity();
                    } else if (resultStatus == -9) {
                        // 重複エラーが発生
                        Log.e(activity.logTag, "duplicate date error occurred in create api");
                        activity.showDuplicateError();
                    } else {
                        // それ以外のエラーが発生
                        Log.e(activity.logTag, "unexpected error occurred in create api. result.status: " + resultStatus);
                        ActivityHelper.showNetworkErrorDialog(activity);
                    }
                } else {
                    // サーバ側でエラーが発生
                    Log.e(activity.logTag, "unexpected create api status. status: " + status);
                    ActivityHelper.showNetworkErrorDialog(activity);
                }

            } catch (JSONException e) {
                // レスポンスの解析に失敗
                Log.e(activity.logTag, "error occurred in onLoadFinished. e:" + e.getMessage());
                ActivityHelper.showNetworkErrorDialog(activity);
            }
        }

        activity.busy = false;
    }
}
