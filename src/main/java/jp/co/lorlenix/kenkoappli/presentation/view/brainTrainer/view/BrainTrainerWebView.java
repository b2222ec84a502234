/*
 * Web view that catches two custom-scheme URLs and passes them to a CustomSchemeCallback. It
 * returns false for any other URL.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class BrainTrainerWebView extends HealthyWebView {

    private CustomSchemeCallback schemeCallback;

    public BrainTrainerWebView(final Context context) {
        super(context);
    }

    public BrainTrainerWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BrainTrainerWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrainTrainerWebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns true only when the URL exactly equals one of the two hook addresses and a callback
     * is set. With no callback, even a matching URL yields false and is reported as not handled.
     */
    @Override
    protected boolean handleCloseUrl(final String url) {
        // 閉じる
        if ("hook-brainexercise://back".equals(url)) {
            if (schemeCallback != null) {
                schemeCallback.onBackRequested();
                return true;
            }
        }

        if ("hook-brainexercise://log".equals(url)) {
            if (schemeCallback != null) {
                schemeCallback.onLogRequested();
                return true;
            }
        }

        return false;
    }

    /**
     * Passing null turns off both hooks.
     */
    public void setCustomSchemeCallback(final CustomSchemeCallback callback) {
        schemeCallback = callback;
    }

    public interface CustomSchemeCallback {

        /**
         * Raised for the back hook URL; BrainTrainerActivity finishes itself in response.
         */
        void onBackRequested();

        void onLogRequested();
    }
}
