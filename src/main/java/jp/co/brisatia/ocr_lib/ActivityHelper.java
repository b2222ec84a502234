/*
 * Static helpers for the library's activities: dp-to-pixel conversion, building URLs from a launch
 * extra, version lookup, reshaping marked-up date text into zero-padded slash form, non-cancelable
 * error dialogs, enlarging a button's touch target, and copying a fixed set of string extras
 * between intents and bundles. None of the methods keep state; each works only on the objects
 * passed in, so the extra keys used here must match on both ends of a copy.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

public class ActivityHelper {

    /**
     * Scales by the display density and truncates toward zero with the int cast; at density 2.625,
     * 10 dp gives 26.25 and returns 26.
     */
    public static int dpToPx(Activity activity, int dp) {
        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Prefixes path with the "api_base_url" string extra of the intent that started the activity;
     * if that extra is missing, Java string concatenation yields "null" followed by path.
     */
    public static String buildApiUrl(Activity activity, String path) {
        return activity.getIntent().getStringExtra("api_base_url") + path;
    }

    /**
     * Returns the empty string when the package lookup fails, logging under the caller's class
     * name.
     */
    public static String getAppVersionName(Context context) {

        PackageManager packageManager = context.getPackageManager();
        String versionName = "";

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(context.getClass().getSimpleName(), "throws PackageManager.NameNotFoundException. e: " + e.getMessage());
        }

        return versionName;
    }

    /**
     * Turns the first two marker characters into slashes and drops the third, then requires
     * exactly three slash-separated parts, returning "" otherwise. Each part goes through
     * formatInt, so "7" becomes "07", a non-numeric part becomes "00", and a longer number keeps
     * all its digits. split with limit 0 drops trailing empty parts, so text ending in a slash
     * yields fewer than three parts and returns "".
     */
    public static String formatDate(String date) {

        date = date.replace("\u5e74", "/");
        date = date.replace("\u6708", "/");
        date = date.replace("\u65e5", "");
        String[] separatedDate = date.split("/", 0);

        if (separatedDate.length != 3) {
            return "";
        } else {
            return formatInt("%1$02d", separatedDate[0]) + "/"
                    + formatInt("%1$02d", separatedDate[1]) + "/"
                    + formatInt("%1$02d", separatedDate[2]);
        }
    }

    /**
     * Any parse failure, including null or blank input, formats 0 instead of throwing.
     */
    public static String formatInt(String format, String value) {
        int intValue = 0;
        try {
            intValue = Integer.parseInt(value);
        } catch (Exception e) {
            intValue = 0;
        }

        return String.format(format, intValue);
    }

    /**
     * Back and outside touches cannot dismiss it; the only exit is the close button, whose click
     * goes to a FinishOnClickListener bound to this activity.
     */
    public static void showSystemErrorDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(StringResourceIds.system_error_title_string);
        builder.setMessage(StringResourceIds.system_error_string);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, new FinishOnClickListener(activity));
        builder.setCancelable(false);
        builder.show();
    }

    public static void showNetworkErrorDialog(Activity activity) {
        showNetworkErrorDialogWithListener(activity, null);
    }

    /**
     * A null listener leaves the close button with only the dialog's default dismissal, and
     * setCancelable(false) keeps back and outside touches from closing it.
     */
    public static void showNetworkErrorDialogWithListener(Activity activity, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(StringResourceIds.network_error_title_string);
        builder.setMessage(StringResourceIds.network_error_string);
        builder.setPositiveButton(StringResourceIds.dialog_button_close, listener);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The delegate is installed on the button's grandparent. The work is posted to that view so
     * the hit rectangle is read on a later turn of the UI thread instead of during setup, when the
     * button's bounds may still be zero.
     */
    public static void expandTouchArea(Activity activity, Button button) {
        View container = (View) button.getParent().getParent();
        container.post(new TouchAreaExpander(button, activity, container));
    }

    /**
     * Copies six string extras by fixed key; a key absent from initialIntent is put as null.
     */
    public static void copyIntentExtras(Intent initialIntent, Intent nextIntent, Activity activity) {
        nextIntent.putExtra("api_base_url", initialIntent.getStringExtra("api_base_url"));
        nextIntent.putExtra("token", initialIntent.getStringExtra("token"));
        nextIntent.putExtra("company_code", initialIntent.getStringExtra("company_code"));
        nextIntent.putExtra("device_id", initialIntent.getStringExtra("device_id"));
        nextIntent.putExtra("app_version", initialIntent.getStringExtra("app_version"));
        nextIntent.putExtra("app_mode_cd", initialIntent.getStringExtra("app_mode_cd"));
    }

    /**
     * Copies five of the keys handled by copyIntentExtras; app_mode_cd is not carried, so a round
     * trip through intentToBundle and bundleToIntent loses it.
     */
    public static void intentToBundle(Intent sourceIntent, Bundle destBundle) {
        destBundle.putString("token", sourceIntent.getStringExtra("token"));
        destBundle.putString("api_base_url", sourceIntent.getStringExtra("api_base_url"));
        destBundle.putString("company_code", sourceIntent.getStringExtra("company_code"));
        destBundle.putString("device_id", sourceIntent.getStringExtra("device_id"));
        destBundle.putString("app_version", sourceIntent.getStringExtra("app_version"));
    }

    /**
     * Inverse of intentToBundle over the same five keys; missing keys are put as null.
     */
    public static void bundleToIntent(Bundle sourceBundle, Intent destIntent) {
        destIntent.putExtra("token", sourceBundle.getString("token"));
        destIntent.putExtra("api_base_url", sourceBundle.getString("api_base_url"));
        destIntent.putExtra("company_code", sourceBundle.getString("company_code"));
        destIntent.putExtra("device_id", sourceBundle.getString("device_id"));
        destIntent.putExtra("app_version", sourceBundle.getString("app_version"));
    }
}
