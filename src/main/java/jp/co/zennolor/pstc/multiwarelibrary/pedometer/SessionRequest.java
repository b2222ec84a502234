/*
 * Holds what a step task needs to renew its session: company key, host and API key from the auth
 * parameters, plus the preference keys under which authorization saved token, secret key and uuid.
 * fetchSessionToken reruns the token request synchronously with the stored secret key and uuid,
 * saves the new token and returns it. The report methods send step-request log lines through the
 * task.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import android.app.Activity;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

import retrofit2.Call;
import retrofit2.Response;

class SessionRequest {
    protected String companyKey, host, apiKey, sessionTokenPrefKey, secretKeyPrefKey, uuidPrefKey;
    protected Activity activity;
    protected jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask reporter;
    protected boolean sessionFetched = false;

    /**
     * Both lists are read by position and need at least three entries each.
     */
    public SessionRequest(Activity activity, List<String> authParams, List<String> preferenceKeys, jp.co.zennolor.pstc.multiwarelibrary.a.GetStepTask task) {
        this.activity = activity;
        this.companyKey = authParams.get(0);
        this.host = authParams.get(1);
        this.apiKey = authParams.get(2);
        this.sessionTokenPrefKey = preferenceKeys.get(0);
        this.secretKeyPrefKey = preferenceKeys.get(1);
        this.uuidPrefKey = preferenceKeys.get(2);
        this.reporter = task;
    }

    public String fetchSessionToken() throws IOException {
        reporter.logDebug(AuthLog.reAccessTokenApiStartMessage());

        Call<AuthResponse> reauthCall = buildAuthCall();
        // execute blocks, so this runs on the interceptor's OkHttp thread and must not run on the
        // main thread.
        Response<AuthResponse> response = reauthCall.execute();

        reporter.logDebug(AuthLog.reAccessTokenApiEndMessage(response.raw().toString()));

        AuthResponse resp = response.body();
        // With no body the stored token is unchanged, so the older token, or null, is returned
        // below.
        if (resp != null)
            CommonUtils.savePref(this.activity, this.sessionTokenPrefKey, resp.data.userSessionToken);

        // Reading back sees the new value because apply updates the in-memory preferences at once.
        return getSessionToken();
    }

    public Call<AuthResponse> buildAuthCall() {
        return ApiClient.createService(this.host).reissueToken(this.apiKey, AuthorizeTask.buildAuthParams(this.companyKey, this.getSecretKey(), this.getUuid()));
    }

    public void reportFetching() {
        reporter.logDebug(AuthLog.stepApiStartMessage());
    }

    public void reportResponse(String status) {
        reporter.logDebug(AuthLog.reStepApiEndMessage(status));
    }

    public void reportDone() {
        reporter.logDebug(AuthLog.reStepApiStartMessage());
    }

    public void reportError(String status) {
        reporter.logDebug(AuthLog.stepApiEndMessage(status));
    }

    public String getSessionToken() {
        // Set on every read, whether or not a token is stored.
        sessionFetched = true;
        return PreferenceManager
                .getDefaultSharedPreferences(activity).getString(sessionTokenPrefKey, null);
    }

    public String getSecretKey() {
        return PreferenceManager
                .getDefaultSharedPreferences(activity).getString(secretKeyPrefKey, null);
    }

    public String getUuid() {
        return PreferenceManager
                .getDefaultSharedPreferences(activity).getString(uuidPrefKey, null);
    }

}
