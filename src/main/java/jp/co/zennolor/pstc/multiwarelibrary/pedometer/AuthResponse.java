/*
 * Gson model of the token reply, mapping data.user_session_token to userSessionToken; absent
 * fields stay null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("data") public SessionData data;

    class SessionData {
        @SerializedName("user_session_token") public String userSessionToken;
    }
}
