/*
 * Runs browser-based authorization. execute opens the URL in parameter 3, and the app's redirect
 * intent reaches handleIntent, which takes uuid and secret_key from its query and requests a
 * session token. The request runs asynchronously, and AuthorizeCallbackHandler stores the
 * credentials and reports the result. Parameters are read by position: 0 company key, 1 host, 2
 * the key passed first to reissueToken, 3 the authorization URL.
 */
package jp.co.zennolor.pstc.multiwarelibrary.pedometer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

import retrofit2.Call;

public class AuthorizeTask extends jp.co.zennolor.pstc.multiwarelibrary.a.AuthorizeTask {

    public AuthorizeTask(Activity activity, List<String> parameters, List<String> preferenceKeys,
                         boolean debugFlag, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, debugFlag, callback);
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator validator = new RequestValidator(this);
        // Needs the activity, exactly four non-empty parameters and exactly three non-empty
        // preference keys.
        return (validator.checkActivity() && validator.checkPrimaryFilled(4)
                && validator.checkSecondaryFilled(3));
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(this.parameters.get(3)));
        activity.startActivity(intent);
    }

    /**
     * Puts the company key at the top level and a nested "entries" map with company key, secret
     * key and uuid; SessionRequest reuses it to re-authenticate.
     */
    public static HashMap<String, Object> buildAuthParams(String companyKey, String secretKey, String uuid) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String,String> entries = new HashMap<>();

        entries.put("company_key", companyKey);
        entries.put("secret_key", secretKey);
        entries.put("uuid", uuid);

        map.put("auth_company_key", companyKey);
        map.put("entries", entries);

        return map;
    }

    private void startAuthorization(String uuid, String secretKey) {
        this.logDebug(AuthLog.accessTokenApiStartMessage());

        PedometerApi pedometerAuthApi = ApiClient.createService(this.parameters.get(1));
        Call<AuthResponse> response = pedometerAuthApi.reissueToken(this.parameters.get(2),
                buildAuthParams(this.parameters.get(0), secretKey, uuid));
        // enqueue returns at once; the handler runs when the reply or failure arrives.
        response.enqueue(new AuthorizeCallbackHandler(this, secretKey, uuid));
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        boolean succeeded = true;
        Uri dataUri = intent.getData();
        String secretKey = null;
        String uuid = null;

        // Every check runs before the decision, and any failure ends with FAIL_AUTHORIZATION
        // without a network call.
        if (null == action || !action.equals(Intent.ACTION_VIEW)) {
            succeeded = false;
        }

        if (null == dataUri) {
            succeeded = false;
        } else {
            uuid = dataUri.getQueryParameter("uuid");
            secretKey = dataUri.getQueryParameter("secret_key");

            // Only absent parameters fail; an empty value still passes.
            if (null == uuid || null == secretKey) {
                succeeded = false;
            }
        }

        if (!succeeded)
        {
            this.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }

        this.startAuthorization(uuid, secretKey);
    }
}
