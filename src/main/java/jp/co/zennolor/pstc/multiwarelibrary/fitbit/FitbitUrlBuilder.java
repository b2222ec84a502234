package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

class FitbitUrlBuilder {
    private static String[] authPath = {
            "oauth2", "authorize"
    };

    public static Uri.Builder buildAuthorizeUri(String clientId, String redirectUri, List<Scope2> scopes) {
        List<String> s = toScopeNames(scopes);
        Map<String, String> params = buildQueryParams(clientId, redirectUri);
        return OauthUrlBuilder.buildUri(
                "https", "www.fitbit.com", Arrays.asList(authPath), params, s);
    }

    /**
     * Turns each requested scope into its label. [ACTIVITY] gives ["activity "], and [ALL] gives
     * the nine other labels followed by ALL's own empty label. Repeated scopes are not removed.
     */
    private static List<String> toScopeNames(List<Scope2> scopes) {
        List<String> scopeNames = new ArrayList<>();
        for (Scope2 s: scopes) {
            switch (s) {
                case ALL:
                    for (Scope2 k : Scope2.values()) {
                        if (k != Scope2.ALL) {
                            scopeNames.add(k.getLabel()); }
                    }
                    break;
                default:
                    break;
            }
            scopeNames.add(s.getLabel());
        }
        return scopeNames;
    }

    private static Map<String, String> buildQueryParams(String clientId, String redirectUri) {
        Map<String, String> params = new HashMap<>();
        // prompt=consent and response_type=code are fixed. Only the client id and the redirect URI
        // vary.
        params.put("prompt", "consent");
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        return params;
    }

    public enum Scope2 {
        /**
         * Every label except ALL ends in a space, and ALL's label is empty.
         */
        ACTIVITY("activity "),
        HEARTRATE("heartrate "),
        LOCATION("location "),
        NUTRITION("nutrition "),
        PROFILE("profile "),
        SETTINGS("settings "),
        SLEEP("sleep "),
        SOCIAL("social "),
        WEIGHT("weight "),
        ALL("");

        private final String label;

        Scope2(String label) {
            this.label = label;
        }

        public String getLabel() { return this.label; }
    }
}
