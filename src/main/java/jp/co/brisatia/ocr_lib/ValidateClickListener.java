/*
 * Validate button on the edit screen. It sends the read items to the validation API as loader 0
 * and shows a progress dialog. EditResultLoaderCallbacks handles the reply and may chain straight
 * into the compute call.
 */
package jp.co.brisatia.ocr_lib;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

class ValidateClickListener implements View.OnClickListener {

    private final EditResultActivity activity;

    ValidateClickListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while a request is pending or a dialog is open. resultPending then
        // stays true until a reset listener, a dismiss listener or an input error clears it.
        if (!activity.resultPending && !activity.dialogShowing) {
            activity.resultPending = true;
            String url = activity.getIntent().getStringExtra("api_base_url") + activity.getString(R.string.api_valid_url);
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("type", "POST");
            args.putString("company_code", activity.getIntent().getStringExtra("company_code"));
            args.putString("device_id", activity.getIntent().getStringExtra("device_id"));
            args.putString("token", activity.getIntent().getStringExtra("token"));
            args.putString("app_version", activity.getIntent().getStringExtra("app_version"));
            // Numeric values keyed by the current itemKeys are sent, while the compute call uses
            // quoted values and itemKeysBackup.
            String body = activity.buildNumericJson(activity.readItems, activity.itemKeys);
            args.putString("body", body);
            Log.d(activity.logTag, "requst api url:" + url);
            Log.d(activity.logTag, "body:" + body);
            // Id 0 is how the loader callbacks tell a validation reply from a compute reply, which
            // uses id 3.
            activity.loader = activity.getLoaderManager().restartLoader(0, args, activity.loaderCallbacks);
            activity.showProgressDialog();
        }

    }
}
