/*
 * Assembles the https authorize URL from the config list and the scope list. It fills the app id
 * into the fixed path and adds the response type, client id, redirect uri and state queries.
 * OauthUrlBuilder then combines these with the scope names.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthUrlBuilder;

/**
 * 認可コード取得APIの認可画面URLを生成するクラス
 *
 */
class AuthorizeUrlBuilder {

    /**
     * Each constant carries the literal text placed into the scope list. OPENID's text includes a
     * trailing space.
     */
    public enum Scope2 {
        OPENID("openid "),
        /**
         * ALL is a request for every other scope rather than a scope of its own.
         */
        ALL(""),
        ;

        private final String value;

        private Scope2(final String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The empty third segment is a slot for the app id, giving api/apps/<appId>/oauth2/authorize.
     */
    private static String[] PATH_SEGMENTS = {"api", "apps", "", "oauth2", "authorize"};

    /**
     * 認可画面URLを生成
     *
     * @param host   ホスト名
     * @param config 認可に用いる設定値のリスト
     * @param scopes scopeのセット
     * @return URIビルダー
     */
    public static Uri.Builder buildAuthorizeUri(String host, List<String> config, List<Scope2> scopes) {
        List<String> scopeNames = toScopeNames(scopes);
        // Config indices used here: 0 client id, 2 redirect uri, 4 state. So the list needs at
        // least five entries.
        Map<String, String> queryParams = buildQueryParams(config.get(0), config.get(2), config.get(4));
        // The shared static array is overwritten on each call, so the segment always holds the
        // most recently passed app id.
        PATH_SEGMENTS[2] = config.get(3);
        return OauthUrlBuilder.buildUri("https", host, Arrays.asList(PATH_SEGMENTS), queryParams, scopeNames);
    }

    /**
     * Scope のvalue(文字列表現)の集合を取得
     *
     * @param scopes scopeのセット
     * @return  value(文字列表現)の集合
     */
    private static List<String> toScopeNames(List<Scope2> scopes) {
        List<String> scopeNames = new ArrayList<>();
        for (final Scope2 scope : scopes) {
            switch (scope) {
                // Example: [ALL] expands to "openid " and then, through the add below, ALL's own
                // empty value, giving ["openid ", ""].
                case ALL:
                    for (final Scope2 internalScope : Scope2.values()) {
                        if (internalScope != Scope2.ALL) {
                            scopeNames.add(internalScope.getValue());
                        }
                    }
                    break;
            }
            // Runs for every scope, after any ALL expansion. [OPENID] therefore yields ["openid
            // "].
            scopeNames.add(scope.getValue());
        }
        return scopeNames;
    }

    /**
     * クエリ文字列のセットを取得
     *
     * @param clientId    クライアントID
     * @param redirectUri リダイレクトURI
     * @param state       状態識別子
     * @return クエリ文字列のセット
     */
    private static Map<String, String> buildQueryParams(String clientId, String redirectUri, String state) {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        params.put("state", state);

        return params;
    }
}
