/*
 * Dialog button handler that starts the health-age computation. It closes any open picker dialog
 * and builds loader arguments from the launching intent's extras, plus a JSON body of the read
 * items. It then restarts loader 3 and shows a progress dialog. EditResultLoaderCallbacks handles
 * the reply and treats any id other than 0 as the compute call.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

class ComputeClickListener implements DialogInterface.OnClickListener {

    private final EditResultActivity activity;

    ComputeClickListener(EditResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Each picker that exists is dismissed, so none stays on screen under the progress dialog.
        if (activity.stringPickerDialog != null) {
            activity.stringPickerDialog.dismiss();
        }

        if (activity.integerPickerDialog != null) {
            activity.integerPickerDialog.dismiss();
        }

        if (activity.decimalPickerDialog != null) {
            activity.decimalPickerDialog.dismiss();
        }

        String url = activity.getIntent().getStringExtra("api_base_url") + activity.getString(R.string.api_compute_url);
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("type", "POST");
        args.putString("company_code", activity.getIntent().getStringExtra("company_code"));
        args.putString("device_id", activity.getIntent().getStringExtra("device_id"));
        args.putString("token", activity.getIntent().getStringExtra("token"));
        args.putString("app_version", activity.getIntent().getStringExtra("app_version"));
        // The quoted-value body with the backed-up keys is used here, unlike validation, which
        // sends numeric values with the current keys.
        String body = activity.buildQuotedJson(activity.readItems, activity.itemKeysBackup);
        args.putString("body", body);
        Log.d(activity.logTag, "requst api url:" + url);
        Log.d(activity.logTag, "body:" + body);
        // restartLoader replaces any earlier loader 3 with these fresh arguments, so each tap
        // sends a new request.
        activity.loader = activity.getLoaderManager().restartLoader(3, args, activity.loaderCallbacks);
        activity.showProgressDialog();
    }
}
