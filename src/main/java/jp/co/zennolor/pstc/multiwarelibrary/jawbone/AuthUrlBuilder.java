/*
 * Builds the authorization-page URI for an OAuth code grant. buildAuthUrl turns the requested
 * scopes into their string values and puts response_type=code, client_id and redirect_uri into a
 * parameter map. It then hands both, with the fixed https host and the path segments, to
 * OauthUrlBuilder.buildUri. The builder comes back unbuilt, so the caller must call build()
 * itself, as JawboneAuthorizer does.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

class AuthUrlBuilder {

    /**
     * Taken in this order, the segments give the path auth/oauth2/auth.
     */
    private static String[] PATH_SEGMENTS = {"auth", "oauth2", "auth"};

    public static Uri.Builder buildAuthUrl(String clientId, String uriStr, List<Scope2> scopeList) {

        List<String> scopeStrList = toScopeStrings(scopeList);
        Map<String, String> params = buildParams(clientId, uriStr);

        return OauthUrlBuilder.buildUri("https", "jawbone.com", Arrays.asList(PATH_SEGMENTS), params, scopeStrList);
    }

    /**
     * Every value except ALL's ends in a space, and ALL carries an empty value. When ALL is in the
     * list, toScopeStrings expands it into every other constant.
     */
    public enum Scope2 {
        BASIC_READ("basic_read "),
        EXTENDED_READ("extended_read "),
        LOCATION_READ("location_read "),
        FRIENDS_READ("friends_read "),
        MOOD_READ("mood_read "),
        MOOD_WRITE("mood_write "),
        MOVE_READ("move_read "),
        MOVE_WRITE("move_write "),
        SLEEP_READ("sleep_read "),
        SLEEP_WRITE("sleep_write "),
        MEAL_READ("meal_read "),
        MEAL_WRITE("meal_write "),
        WEIGHT_READ("weight_read "),
        WEIGHT_WRITE("weight_write "),
        GENERIC_EVENT_READ("generic_event_read "),
        GENERIC_EVENT_WRITE("generic_event_write "),
        HEARTRATE_READ("heartrate_read "),
        ALL("");

        private final String value;

        Scope2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Keeps input order. For ALL it first adds the value of each of the 17 other constants in
     * declaration order, then ALL's own empty value, so [MOVE_READ, ALL] gives "move_read ", then
     * 17 values, then "". An empty list gives an empty list.
     */
    private static List<String> toScopeStrings(List<Scope2> list) {
        List<String> scopeStrings = new ArrayList<>();
        for (Scope2 scope : list) {
            if (Scope2.ALL.equals(scope)) {
                for (Scope2 s : Scope2.values()) {
                    if (!Scope2.ALL.equals(s)) {
                        scopeStrings.add(s.getValue());
                    }
                }
            }

            scopeStrings.add(scope.getValue());
        }
        return scopeStrings;
    }

    private static Map<String, String> buildParams(String clientId, String uriStr) {
        // A HashMap keeps no insertion order, so the parameters reach buildUri in whatever order
        // it iterates.
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", uriStr);

        return params;
    }
}
