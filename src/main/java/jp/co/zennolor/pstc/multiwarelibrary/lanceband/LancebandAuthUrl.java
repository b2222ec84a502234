/*
 * Assembles the browser authorization URL for the authorization code flow. It passes the host,
 * path segments and query parameters to OauthUrlBuilder, with no scopes.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

public class LancebandAuthUrl {

    /**
     * Segments are appended in this order, giving the path /oauth2/authorize.
     */
    private static String[] authorizePath = {"oauth2", "authorize"};

    public static Uri.Builder buildAuthorizeUri(String clientId, String redirectUri) {
        Map<String, String> map = buildParams(clientId, redirectUri);
        // An empty scope list means appendScopes adds no scope parameter.
        return OauthUrlBuilder.buildUri("https", "livelog.io", Arrays.asList(authorizePath), map, new ArrayList<String>(0));
    }

    private static Map<String, String> buildParams(String clientId, String redirectUri) {

        Map<String, String> map = new HashMap<>();

        map.put("response_type", "code");
        map.put("client_id", clientId);
        map.put("redirect_uri", redirectUri);
        return map;
    }
}
