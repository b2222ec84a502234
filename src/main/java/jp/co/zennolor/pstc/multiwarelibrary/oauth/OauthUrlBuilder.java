/*
 * Builds OAuth authorization URIs with Android's Uri.Builder. buildBaseUri takes the scheme and
 * authority from a configured or default base address. buildUri then appends path segments and
 * query parameters, and appendScopes joins the scopes into one scope parameter. Callers get the
 * builder unbuilt, so they can add more before calling build.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

/**
 * Class that helps creating oauth uris
 */
public class OauthUrlBuilder {

    /**
     * @param scheme https, http, vh etc.
     * @param host   the host
     * @return a basic uri builder with scheme and authority set
     */
    private static Uri.Builder buildBaseUri(String scheme, String host) {
        // The sign-in page's address: the system property "multiwarelibrary.authorize.url" when it is set.
        Uri base = Uri.parse(CommonUtils.serviceUrl("authorize", scheme + "://" + host));
        Uri.Builder builder = new Uri.Builder();
        // Only the scheme and authority are copied from the parsed base, and any path or query on
        // it is dropped. The path therefore always comes solely from buildUri's segments.
        builder.scheme(base.getScheme());
        builder.encodedAuthority(base.getEncodedAuthority());

        return builder;
    }

    /**
     * Builds the full oauth uri with scope, path and parameters
     *
     * @param scheme https, http, vh etc.
     * @param host   the host
     * @param path   the list of paths to be appended to the base path
     * @param params the parameters to be added to the request url
     * @param scopes the scopes to authorize
     * @return a builder of the uri
     */
    public static Uri.Builder buildUri(String scheme, String host, List<String> path, Map<String, String> params, List<String> scopes) {
        Uri.Builder builder = buildBaseUri(scheme, host);
        if (null != path) {
            for (String item : path) {
                // appendPath encodes each segment, so a segment containing a slash stays one
                // encoded segment rather than becoming two.
                builder.appendPath(item);
            }
        }

        if(null != params) {
            // Parameter order follows the map's iteration order, which a HashMap does not define.
            // appendQueryParameter encodes both keys and values.
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.get(key));
            }
        }

        // scopes must not be null: unlike path and params, it is iterated without a null check.
        appendScopes(scopes, builder);

        return builder;
    }

    /**
     * Appends the scopes as a single scope query parameter
     *
     * @param scopes  the scopes to authorize
     * @param builder the uri builder to append to
     * @return the same uri builder
     */
    private static Uri.Builder appendScopes(List<String> scopes, Uri.Builder builder) {
        StringBuilder scopeBuilder = new StringBuilder();

        for (String s : scopes) {
            // Scopes are joined with no separator of their own, so any separator must come from
            // the scope strings.
            scopeBuilder.append(s);
        }
        if (scopeBuilder.length() > 0) {
            // The last character of the joined text is dropped before appending. For example,
            // scopes a, and b, join to a,b, and are sent as a,b. An empty list adds no scope
            // parameter at all.
            scopeBuilder.setLength(scopeBuilder.length() - 1);
            builder.appendQueryParameter("scope", scopeBuilder.toString());
        }
        return builder;
    }
}
