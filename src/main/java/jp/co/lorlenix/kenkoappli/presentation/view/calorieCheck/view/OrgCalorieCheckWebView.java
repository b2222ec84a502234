package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * カスタムVIEW<br/>
 *
 */
public class OrgCalorieCheckWebView extends HealthyWebView {

    /**
     * カスタムコールバックインターフェース
     */
    public interface SchemeCallback {
        /**
         * Each method answers one exact URL checked in handleCloseUrl: back, log, camera and
         * library, in that order.
         */
        void goBack();
        void openLog();
        void openCamera();
        void openLibrary();
    }

    /**
     * Null until setCustomSchemeCallback runs; while it is null, none of the hook URLs is
     * consumed.
     */
    private SchemeCallback schemeCallback;

    public OrgCalorieCheckWebView(final Context context) {
        super(context);
    }

    @Override
    protected boolean handleCloseUrl(String url) {
        if ("hook-calorie://back".equals(url)) {
            if (this.schemeCallback != null) {
                this.schemeCallback.goBack();
                return true;
            }
        }

        if ("hook-calorie://log".equals(url)) {
            if (this.schemeCallback != null) {
                this.schemeCallback.openLog();
                return true;
            }
        }

        if ("hook-calorie://camera".equals(url)) {
            if (this.schemeCallback != null) {
                this.schemeCallback.openCamera();
                return true;
            }
        }

        if ("hook-calorie://library".equals(url)) {
            if (this.schemeCallback != null) {
                this.schemeCallback.openLibrary();
                return true;
            }
        }

        // Also reached when a hook URL matched but no callback was set, so the caller sees it as
        // unhandled.
        return false;
    }

    /**
     * コールバックの設定
     */
    public void setCustomSchemeCallback(final SchemeCallback callback) {
        // Passing null turns all four hooks off again.
        this.schemeCallback = callback;
    }


    /***********************************************************************************************
     *
     * Constructor
     *
     ***********************************************************************************************
     */

    public OrgCalorieCheckWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgCalorieCheckWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrgCalorieCheckWebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
