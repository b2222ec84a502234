/*
 * Immutable holder of the password-grant fields. Each toMap call builds a fresh HashMap with the
 * keys grant_type, username and password, and null values are put in as they are.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

/**
 * Body of the OAuth password grant sent to the token endpoint.
 */
class TokenRequestBody {
    private final String grantType;
    private final String username;
    private final String password;

    TokenRequestBody(String grantType, String username, String password) {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }

    HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("grant_type", grantType);
        map.put("username", username);
        map.put("password", password);
        return map;
    }
}
