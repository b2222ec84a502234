/*
 * Builds the authorization URL for the activity service. It turns a list of Scope2 values into
 * scope strings and puts them together with fixed path segments and the response_type, client_id
 * and redirect_uri parameters through OauthUrlBuilder.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

class AuthUrlBuilder {

    /**
     * Each constant carries the scope text sent in the URL; the TRACKING label includes a trailing
     * comma and ALL's label is empty.
     */
    public enum Scope2 {
        TRACKING("tracking,"),
        ALL("");

        private final String label;

        private Scope2(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Path segments of the authorization endpoint, in order.
     */
    private static String[] authPaths = {"auth", "dialog", "authorize"};

    /**
     * Generates an {@link Uri.Builder} to construct the authentication uri for {@link MisfitAuthorizer}
     * @return the generated uri
     */
    public static Uri.Builder buildAuthUri(String clientId, String redirectUri,
                                           List<Scope2> scopes) {
        List<String> scopeNames = scopeNames(scopes);
        Map<String, String> authParams = authParams(clientId, redirectUri);
        // Passes the https scheme, the service host, the path segments, the query parameters and
        // the scope names to OauthUrlBuilder, which assembles the URI.
        return OauthUrlBuilder.buildUri("https",
                "api.misfitwearables.com",
                Arrays.asList(authPaths), authParams, scopeNames);
    }

    /**
     * Only ALL gets special handling, and every scope's own label is appended afterwards. For
     * [TRACKING] the result is ["tracking,"]; for [ALL] it is each other constant's label followed
     * by ALL's empty label, that is ["tracking,", ""].
     */
    private static List<String> scopeNames(List<Scope2> scopes) {
        List<String> scopeNames = new ArrayList<String>();
        for(Scope2 scope : scopes) {
            switch(scope) {
            case ALL:
                for(Scope2 s : Scope2.values()) {
                    if(s != Scope2.ALL) {
                        scopeNames.add(s.getLabel());
                    }
                }
                break;
            default:
                break;
            }
            scopeNames.add(scope.getLabel());
        }
        return scopeNames;
    }

    /**
     * Create and return authentication parameters
     * @return {@link Map} of authentication parameters for Misfit
     */
    private static Map<String, String> authParams(String clientId,
                                                  String redirectUri) {
        // Entry order is not guaranteed because this is a HashMap.
        Map<String, String> authParams = new HashMap<String, String>();
        authParams.put("response_type", "code");
        authParams.put("client_id", clientId);
        authParams.put("redirect_uri", redirectUri);
        return authParams;
    }
}
