/*
 * Builds the OAuth authorize URI: https on a fixed host, path oauth/auth, with response_type=code,
 * client_id, redirect_uri and the expanded scope values handed to OauthUrlBuilder.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

class AuthUris {
    /**
     * The authorize endpoint's path segments, in order.
     */
    private static String[] pathSegments = new String[]{"oauth", "auth"};

    public static Uri.Builder buildAuthUri(String clientId, String redirectUri, List<Scope2> scopes) {
        List<String> expanded = expandScopes(scopes);
        Map<String, String> params = buildParams(clientId, redirectUri);
        return OauthUrlBuilder.buildUri("https", "www.healthplanet.jp", Arrays.asList(pathSegments), params, expanded);
    }

    /**
     * ALL adds every other scope's value and then its own empty value; any other scope adds only
     * its own value. [PEDOMETER] gives ["pedometer,"]; [ALL, PEDOMETER] gives ten values, then "",
     * then "pedometer," a second time, since nothing removes duplicates.
     */
    private static List<String> expandScopes(List<Scope2> scopes) {
        List<String> expanded = new ArrayList<String>();
        for (Scope2 scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope2 each : Scope2.values()) {
                        if (each == Scope2.ALL) {
                            continue;
                        }
                        expanded.add(each.getValue());
                    }
                    break;
                default:
                    break;
            }
            expanded.add(scope.getValue());
        }
        return expanded;
    }

    private static Map<String, String> buildParams(final String clientId, final String redirectUri) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        return params;
    }

    /**
     * Every value carries a trailing comma except ALL, whose value is empty.
     */
    public enum Scope2 {
        INNERSCAN("innerscan,"),
        SPHYGMOMANOMETER("sphygmomanometer,"),
        PEDOMETER("pedometer,"),
        SET_INNERSCAN("set_innerscan,"),
        SET_SPHYGMOMANOMETER("set_sphygmomanometer,"),
        SET_PEDOMETER("set_pedometer,"),
        PROFILE("profile,"),
        TARGET("target,"),
        SET_PROFILE("set_profile,"),
        SET_TARGET("set_target,"),
        ALL("");
        private final String value;

        Scope2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
