package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 *<en>
 * Description:ストレッチ動画Web画面表示
 *</en>
 *<ja>
 * Description:ストレッチ動画Web画面を表示するview。カスタムスキームのURLをコールバックへ通知する
 *</ja>
 * @see HealthyWebView
 *
 */
public class StretchMovieWebView extends HealthyWebView {

    /**
     * コンストラクタ
     * @param context
     */
    public StretchMovieWebView(final Context context) {
        super(context);
    }

    /**
     * コンストラクタ
     * @param context
     * @param attrs
     */
    public StretchMovieWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * コンストラクタ
     * @param context
     * @param attrs
     * @param defStyle
     */
    public StretchMovieWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * コンストラクタ
     * @param context
     * @param attrs
     * @param defStyle
     * @param defStyleRes
     */
    public StretchMovieWebView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected boolean handleCloseUrl(String url) {
        // Each scheme is consumed only while a callback is set; with no callback the URL falls
        // through and false is returned, so the caller gets no signal that it was consumed.
        if ("hook-webgym://log".equals(url) && customSchemeCallback != null) {
            customSchemeCallback.logMovieLoad();
            // Returning true reports the URL as consumed so it is not loaded as a normal page.
            return true;
        } else if ("close://back".equals(url) && customSchemeCallback != null) {
            customSchemeCallback.onCloseRequested();
            return true;
        }
        // Any other URL, including null, is left for the default handling.
        return false;
    }

    /**
     * @param callback 画面閉じるコールバック
     */
    public void setCustomSchemeCallback(final CustomSchemeCallback callback) {
        // Passing null turns off both custom schemes, since handleCloseUrl checks the callback
        // before acting.
        this.customSchemeCallback = callback;
    }

    private CustomSchemeCallback customSchemeCallback;

    /**
     *<en>
     * Description:Web画面からのイベント取得インターフェース
     *</en>
     *<ja>
     * Description:Web画面からのイベント取得インターフェース
     *</ja>
     */
    public interface CustomSchemeCallback {

        /**
         * 画面を閉じる要求(close://back)を受信したときにコールされる
         * @see HealthyWebView
         */
        void onCloseRequested();

        /**
         * 動画ロード時(hook-webgym://log)にコールされる
         */
        void logMovieLoad();

    }
}
