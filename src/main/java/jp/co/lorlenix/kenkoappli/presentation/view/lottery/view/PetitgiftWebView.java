package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class PetitgiftWebView extends HealthyWebView {

    public interface PetitgiftWebViewCallback {

        void sendMail(String subject, String body, String receiver);

        void onCloseToBack();

        void onCloseToAppTop();
    }

    private PetitgiftWebViewCallback callback;

    public PetitgiftWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final WebSettings settings = getSettings();
        // Appending after a space keeps the existing user agent string intact.
        settings.setUserAgentString(settings.getUserAgentString() + " " + "dl.kenkoappli");
    }

    /**
     * mailto URLのパース
     */
    private static MailData parseMailTo(final String url) {
        final MailData mailData = new MailData();
        // Assumes the URL starts with mailto:, which handleCloseUrl has checked with
        // MailTo.isMailTo.
        final String noScheme = url.substring("mailto:".length());

        // Splits at the first '?': "mailto:a@b?subject=Hi" gives address "a@b" and query
        // "subject=Hi". Without a '?' the query is null and parseQuery returns an empty map.
        final int questionMarkPos = noScheme.indexOf('?');
        final String query;
        final String address;
        if (questionMarkPos >= 0) {
            query = noScheme.substring(questionMarkPos + 1);
            address = noScheme.substring(0, questionMarkPos);
        } else {
            query = null;
            address = noScheme;
        }

        final Map<String, String> queryMap = parseQuery(query);

        mailData.address = Uri.parse(address).toString();
        mailData.subject = queryMap.get("subject");
        mailData.body = queryMap.get("body");

        return mailData;
    }

    /**
     * 各パラメータのパース
     */
    private static Map<String, String> parseQuery(final String query) {
        final Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        // HTML-escaped ampersands are turned back into separators first, so "a=1&amp;b=2" yields
        // both keys.
        final String[] paramArray = query.replace("&amp;", "&").split("&");

        for (final String pair : paramArray) {
            final int eq = pair.indexOf('=');
            // eq > 0 drops pairs with no '=' or with an empty key. Values are trimmed before
            // decoding, and a later duplicate key overwrites an earlier one.
            if (eq > 0) {
                final String keyStr = Uri.decode(pair.substring(0, eq));
                final String valueStr = Uri.decode(pair.substring(eq + 1).trim());
                params.put(keyStr, valueStr);
            }
        }
        return params;
    }

    @Override
    protected boolean handleCloseUrl(final String url) {
        boolean handled = false;
        final MailData mailData;
        if (MailTo.isMailTo(url)) {
            mailData = parseMailTo(url);
            // A subject or body missing from the query arrives here as null.
            callback.sendMail(mailData.subject, mailData.body, mailData.address);
            handled = true;
        } else {
            // Any other URL leaves handled false, so the method returns false.
            switch (url) {
                case "close://back":
                    if (callback != null) callback.onCloseToBack();
                    handled = true;
                    break;
                case "close://apptop":
                    if (callback != null) callback.onCloseToAppTop();
                    handled = true;
                    break;
            }
        }
        return handled;
    }

    @Override
    protected boolean isCloseUrl(String url) {
        return "close://back".equals(url) || "close://apptop".equals(url);
    }

    public void setCustomSchemeCallback(PetitgiftWebViewCallback callback) {
        this.callback = callback;
    }

    /**
     * MailDataクラス
     */
    private static final class MailData {

        /**
         * 件名
         */
        public String subject;
        /**
         * 本文
         */
        public String body;
        /**
         * 宛先
         */
        public String address;
    }
}
