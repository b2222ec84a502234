/*
 * Configures the step device library for a linked wearable. For each device it picks how many
 * stored token keys and how many credential values to pass, because the library classes check
 * those counts. initializeStepInfo hands them to StepInfoManager. authorize saves the calling
 * entry point, gives AuthorizeManager the values and a result callback, and starts authorization.
 * handleRedirect passes the redirect intent back to the library.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.lorlenix.kenkoappli.AppConfig;
import jp.co.lorlenix.kenkoappli.code.EntryPoint;
import jp.co.lorlenix.kenkoappli.code.WearableDevice;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.zennolor.pstc.multiwarelibrary.AuthorizeManager;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager;

/**
 * Sets up the step device library for a linked device: its authorization and its step reading.
 */
public final class MultiwareAuthPresenter {

    /** Preference keys where the library keeps the device tokens, in the order it reads them. */
    private static final List<String> PREFERENCE_KEYS = Arrays.asList(
            "HEALTHY_MULTIWARE_ACCESS_TOKEN",
            "HEALTHY_MULTIWARE_REFRESH_TOKEN",
            "HEALTHY_MULTIWARE_USER_ID",
            "HEALTHY_MULTIWARE_USER_SESSION",
            "HEALTHY_MULTIWARE_SECRET_KEY");

    private final Context context;
    private final MultiwareAuthView view;

    public MultiwareAuthPresenter(Context context) {
        // Without a view, authorize has nowhere to report its result, so this constructor suits
        // initializeStepInfo only.
        this(context, null);
    }

    public MultiwareAuthPresenter(Context context, MultiwareAuthView view) {
        this.context = context;
        this.view = view;
    }

    /** The first keys, as many as the device's library classes take (they check the count). */
    private static List<String> preferenceKeys(WearableDevice device) {
        // MISFIT and TDK get one key, EPSON, DOCOMO_HEALTHCARE and OMRON get three, and every
        // other device gets two, always counted from the start of PREFERENCE_KEYS.
        switch (device.getDevice()) {
            case MISFIT:
            case TDK:
                return PREFERENCE_KEYS.subList(0, 1);
            case EPSON:
            case DOCOMO_HEALTHCARE:
            case OMRON:
                return PREFERENCE_KEYS.subList(0, 3);
            default:
                return PREFERENCE_KEYS.subList(0, 2);
        }
    }

    /**
     * The device's three values and its further ones (AppConfig.extra), as many as the device's
     * library classes take (they check the count): Google Fit's authorization takes one, TDK's and
     * docomo's four (their step reading three), Omron's five or six.
     */
    private static List<String> credentials(WearableDevice device, boolean authorize) {
        // Three device texts followed by AppConfig.extra for the device name. With two extras the
        // list has five values: GOOGLEFIT authorize takes one, TDK authorize takes four, and OMRON
        // takes all five.
        final List<String> values = new ArrayList<>(Arrays.asList(
                device.getPrimaryText(), device.getSecondaryText(), device.getTertiaryText()));
        values.addAll(AppConfig.extra(device.name()));
        switch (device.getDevice()) {
            case GOOGLEFIT:
                return values.subList(0, authorize ? 1 : 3);
            case TDK:
            case DOCOMO_HEALTHCARE:
                // With no extras, values has three entries, so Math.min keeps the authorize count
                // at three rather than running past the end.
                return values.subList(0, authorize ? Math.min(4, values.size()) : 3);
            case OMRON:
                // Omron gets the whole list, so the number of its extra values alone decides how
                // many the library receives.
                return values;
            default:
                return values.subList(0, 3);
        }
    }

    /** Prepares the library to read steps from the device. */
    public void initializeStepInfo(Activity activity, WearableDevice device) {
        StepInfoManager.initialize(activity, device.getDevice(), credentials(device, false), preferenceKeys(device), false);
    }

    /**
     * Starts the authorization of the device; the outcome arrives as onAuthorized or
     * onAuthorizeError. The calling screen is kept for the redirect screen (see
     * NetworkUtil.getEntryPoint).
     */
    public void authorize(Activity activity, WearableDevice device, EntryPoint entryPoint) {
        // Stored even when null; a null entry point saves a null caller name for the redirect
        // screen to read.
        new PreferenceStorage(context).putString("DevSettingCaller", entryPoint != null ? entryPoint.name() : null);
        // Both outcomes are reported through view, which must be non-null. Every status other than
        // SUCCESS counts as an error and is passed on as is.
        AuthorizeManager.initialize(activity, device.getDevice(), credentials(device, true), preferenceKeys(device), false,
                result -> {
                    if (result.getStatus() == Result.Status.SUCCESS) {
                        view.onAuthorized();
                    } else {
                        view.onAuthorizeError(result.getStatus());
                    }
                });
        // Runs after initialize has given the library the device, its values and the result
        // callback.
        AuthorizeManager.authorize();
    }

    /** Passes the redirect of the authorization back to the library. */
    public static void handleRedirect(Intent intent) {
        // The intent goes straight to the library, whose registered callback then reports success
        // or failure to the view.
        AuthorizeManager.postRedirect(intent);
    }
}
