/*
 * Implements the OauthSession methods that AuthInterceptor calls. Tokens live in the default
 * SharedPreferences under keys given at construction. getAccessToken reads the access token on
 * every call. refreshAccessToken runs the subclass's token call synchronously and writes any
 * returned tokens back under the same keys. Log calls are forwarded to the GetStepTask passed in,
 * so refresh and retry attempts appear in that task's log.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask;

import retrofit2.Response;

/**
 * Common object to handle tokens. Responsible for refreshing the access token
 */
public abstract class OauthTokenProvider implements OauthSession {

    protected Activity activity;
    /**
     * Loaded from preferences by refreshAccessToken right before createTokenCall, where subclasses
     * read it.
     */
    protected String refreshToken;
    protected String refreshTokenKey;
    protected String accessTokenKey;
    /**
     * Set only by the list constructor.
     */
    protected String userIdKey;
    protected List<String> prefKeys;
    protected String clientId;
    protected String clientSecret;
    /**
     * Set to true by every getAccessToken call and never reset in this class.
     */
    protected boolean tokenRetrieved = false;

    /**
     * Receives every debug log line this provider emits.
     */
    protected GetStepTask statusCallback;

    protected OauthTokenProvider(Activity activity, String accessTokenKey, String refreshTokenKey,
                                 String clientId, String clientSecret, GetStepTask statusCallback) {
        this.activity = activity;
        this.accessTokenKey = accessTokenKey;
        this.refreshTokenKey = refreshTokenKey;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.statusCallback = statusCallback;
    }

    /**
     * Takes the access, refresh and user id keys from prefKeys at 0, 1 and 2, so the list needs at
     * least three entries.
     */
    protected OauthTokenProvider(Activity activity, List<String> prefKeys,
                                 String clientId, String clientSecret, GetStepTask statusCallback) {
        this.activity = activity;
        this.accessTokenKey = prefKeys.get(0);
        this.refreshTokenKey = prefKeys.get(1);
        this.userIdKey = prefKeys.get(2);
        this.prefKeys = prefKeys;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.statusCallback = statusCallback;
    }

    /**
     * Subclasses return an unexecuted call for the refresh grant; refreshAccessToken runs it
     * synchronously.
     */
    public abstract retrofit2.Call<OauthAccessTokenResponse> createTokenCall();

    @Override
    public String refreshAccessToken() throws IOException {
        // read the stored refresh token used by the token call
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The token is read from storage at this point instead of being kept from construction, so
        // one rotated by an earlier refresh or login is picked up.
        refreshToken = prefs.getString(refreshTokenKey, null);

        statusCallback.logDebug(AuthLog.reAccessTokenApiStartMessage());
        // execute blocks the calling thread until the reply arrives. It throws IOException on
        // network failure, which propagates out of this method and so out of the interceptor.
        Response<OauthAccessTokenResponse> httpResponse = createTokenCall().execute();
        statusCallback.logDebug(AuthLog.reAccessTokenApiEndMessage(httpResponse.raw().toString()));

        OauthAccessTokenResponse response = httpResponse.body();
        // Retrofit gives a null body for non-2xx replies, so a rejected refresh saves nothing and
        // the previously stored token is returned.
        if (response != null) {
            CommonUtils.savePrefs(activity, this.accessTokenKey, response.access_token,
                    this.refreshTokenKey, response.refresh_token);
        }
        // The result is read back through getAccessToken rather than taken from the response
        // object.
        return this.getAccessToken();
    }

    @Override
    public String getAccessToken() {
        tokenRetrieved = true;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Returns null when no token is stored under accessTokenKey.
        return prefs.getString(accessTokenKey, null);
    }

    @Override
    public String getUserId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Returns null when no user id is stored under userIdKey.
        return prefs.getString(userIdKey, null);
    }

    @Override
    public void logRequest() {
        // Each log method wraps its message with its own AuthLog formatter, so first and retried
        // step requests can be told apart in the log.
        statusCallback.logDebug(AuthLog.stepApiStartMessage());
    }

    @Override
    public void logResponse(String message) {
        statusCallback.logDebug(AuthLog.stepApiEndMessage(message));
    }

    @Override
    public void logRetryRequest() {
        statusCallback.logDebug(AuthLog.reStepApiStartMessage());
    }

    @Override
    public void logRetryResponse(String message) {
        statusCallback.logDebug(AuthLog.reStepApiEndMessage(message));
    }

}
