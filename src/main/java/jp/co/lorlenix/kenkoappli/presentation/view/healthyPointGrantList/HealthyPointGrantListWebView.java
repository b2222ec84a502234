package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.customview.LegacyWebView;

/**
 * ヘルシーポイント付与一覧用WebView
 * カスタムスキーム(close://apptop, mailto)を処理する
 */
public class HealthyPointGrantListWebView extends LegacyWebView {

    private CustomSchemeCallback customSchemeCallback;

    public HealthyPointGrantListWebView(Context context) {
        super(context);
    }

    public HealthyPointGrantListWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthyPointGrantListWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HealthyPointGrantListWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Returning true marks the URL as consumed by this view, and false reports that neither scheme
     * matched.
     */
    @Override
    protected boolean handleCloseUrl(String url) {
        // アプリトップに戻る
        if ("close://apptop".equals(url) && customSchemeCallback != null) {
            customSchemeCallback.onClose();
            return true;
        }

        // mailtoはメール送信要求としてコールバックに渡す
        if (MailTo.isMailTo(url)) {
            MailData mailData = parseMailTo(url);
            customSchemeCallback.onMailRequested(mailData.subject, mailData.body, mailData.address);
            return true;
        }

        return false;
    }

    /**
     * カスタムスキームのコールバックを登録する
     *
     * @param callback コールバック
     */
    public void setCustomSchemeCallback(CustomSchemeCallback callback) {
        this.customSchemeCallback = callback;
    }

    public interface CustomSchemeCallback {
        void onClose();

        void onMailRequested(String subject, String body, String address);
    }

    private MailData parseMailTo(String url) {
        MailData mailData = new MailData();
        url = url.substring(7);

        String query = null;
        int i = url.indexOf('?');
        if (i >= 0) {
            query = url.substring(i + 1);
            url = url.substring(0, i);
        }

        // A key missing from the query leaves subject or body null.
        Map<String, String> query2 = parseQuery(query);
        mailData.address = Uri.parse(url).toString();
        mailData.subject = query2.get("subject");
        mailData.body = query2.get("body");

        return mailData;
    }

    private class MailData {
        public String subject;
        public String body;
        public String address;
    }

    private Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }

        // HTML-escaped "&amp;" separators are turned back into "&" before splitting, so links
        // copied from page markup still parse.
        for (String param : query.replace("&amp;", "&").split("&")) {
            // Pieces with no '=', or with '=' first, have no key and are skipped. A repeated key
            // keeps its last value, and only the value is trimmed before decoding.
            int i = param.indexOf('=');
            if (0 < i) {
                String key = Uri.decode(param.substring(0, i));
                String value = Uri.decode(param.substring(i + 1).trim());
                params.put(key, value);
            }
        }

        return params;
    }
}
