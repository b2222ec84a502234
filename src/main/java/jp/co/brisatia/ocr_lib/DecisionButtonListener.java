/*
 * On the decision button, sends the read items to the create API through the activity's loader
 * when the app mode is "02", and otherwise shows the trial error.
 */
package jp.co.brisatia.ocr_lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * 決定ボタン押下時のハンドラークラス
 */
class DecisionButtonListener implements View.OnClickListener {

    /** 決定対象のアクティビティ */
    final CalcHealthAgeActivity activity;

    /**
     * コンストラクタ
     *
     */
    DecisionButtonListener(CalcHealthAgeActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // Only mode "02" sends a request; any other mode goes to showTrialError. A null appMode
        // would throw NullPointerException here.
        if (activity.appMode.equals("02")) {
            // The URL is the base URL passed in the launching intent, followed by the create path
            // from string resources.
            String url = activity.getIntent().getStringExtra("api_base_url")
                    + activity.getString(StringResourceIds.api_create_url);
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("type", "POST");
            args.putString("company_code", activity.getIntent().getStringExtra("company_code"));
            args.putString("device_id", activity.getIntent().getStringExtra("device_id"));
            args.putString("token", activity.getIntent().getStringExtra("token"));
            args.putString("app_version", activity.getIntent().getStringExtra("app_version"));

            // The request body is built from the parcelables in read_item_list, using the
            // activity's ITEM_KEYS as the keys.
            String body = activity.buildJsonString(
                    activity.getIntent().getParcelableArrayExtra("read_item_list"),
                    CalcHealthAgeActivity.ITEM_KEYS);
            args.putString("body", body);
            Log.d(activity.logTag, "requst api url:" + url);
            Log.d(activity.logTag, "body:" + body);
            // restartLoader with id 2 discards any earlier loader of that id, so each tap sends a
            // fresh POST with these arguments. The reply arrives in the activity's
            // loaderCallbacks.
            activity.getLoaderManager().restartLoader(2, args, activity.loaderCallbacks);
            activity.showProgressDialog();
        } else {
            activity.showTrialError();
        }
    }
}
