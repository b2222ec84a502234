package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class HealthyPointExchangeWebView extends HealthyWebView {

    private CustomSchemeCallback schemeCallback;
    public HealthyPointExchangeWebView(Context context) {
        super(context);
    }

    public HealthyPointExchangeWebView(Context context, AttributeSet attrs) { super(context, attrs);
    }

    public HealthyPointExchangeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HealthyPointExchangeWebView(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    private MailParts parseMailTo(String url) {
        MailParts parts = new MailParts();
        url = url.substring("mailto:".length());
        int i = url.indexOf('?');
        String query = null;
        if (0 <= i) {
            query = url.substring(i + 1);
            url = url.substring(0, i);
        }
        Map<String, String> queryMap = parseQuery(query);
        // The address goes through Uri.parse and back with toString, so it keeps its original text
        // and is not percent-decoded, unlike subject and body.
        Uri uri = Uri.parse(url);
        parts.address = uri.toString();
        parts.subject = queryMap.get("subject");
        parts.body = queryMap.get("body");
        return parts;
    }
    /**
     * Splits an a=b&c=d query into a decoded map; "&amp;" is turned into '&' first so HTML-escaped
     * links split the same way. Example: "subject=Hi&amp;body=a%20b" gives subject "Hi" and body
     * "a b".
     */
    private Map<String, String> parseQuery(String query) {
        Map<String, String> ret = new HashMap<>();
        if (query != null) {
            query = query.replace("&amp;", "&");
            String[] pairs = query.split("&");
            for (String p : pairs) {
                int i = p.indexOf('=');
                // The 0 < i test skips pairs with no '=' and pairs with an empty key such as "=x".
                // If a key repeats, the later value overwrites the earlier one.
                if (0 < i) {
                    String key = Uri.decode(p.substring(0, i));
                    // Only the value is trimmed, and trimming happens before decoding, so an
                    // encoded space such as %20 at either end survives.
                    String val = Uri.decode(p.substring(i + 1).trim());
                    ret.put(key, val);
                }
            }
        }
        return ret;
    }

    @Override
    protected boolean handleCloseUrl(String url) {
        if ("close://apptop".equals(url) && schemeCallback != null) {
            schemeCallback.onCloseToAppTop();
            return true;
        }
        // Unlike the close branch, this one calls schemeCallback without a null check, so
        // setCustomSchemeCallback must run before any mailto link is followed.
        if (MailTo.isMailTo(url)) {
            MailParts parts = parseMailTo(url);
            schemeCallback.onSendMail(parts.subject, parts.body, parts.address);
            return true;
        }
        return false;
    }
    /**
     * Holds what parseMailTo extracts. Subject and body are null when the link lacks that query
     * key.
     */
    private class MailParts {
        public String subject;
        public String body;
        public String address;
    }
    public interface CustomSchemeCallback {
        /**
         * close://apptop 検出時にコールされるメソッド
         */
        void onCloseToAppTop();
        /**
         * MailToプロトコル検出時にコールされるメソッド
         */
        void onSendMail(String subject, String body, String address);
    }

    public void setCustomSchemeCallback(CustomSchemeCallback callback) { this.schemeCallback = callback; }

}
