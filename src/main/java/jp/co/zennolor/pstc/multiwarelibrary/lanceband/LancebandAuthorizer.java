/*
 * Runs the authorization code step of OAuth for the step service. The inherited flow opens the
 * browser at buildAuthorizeUri. When the redirect intent brings back a code, exchangeAuthCode
 * posts it to the token endpoint with Basic client credentials. OauthTokenCallback handles the
 * asynchronous reply, stores the tokens and finishes this task.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;

public class LancebandAuthorizer extends OauthAuthorizer {

    public LancebandAuthorizer(Activity activity, List<String> parameters,
                               List<String> preferenceKeys, boolean scheduled, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, scheduled, callback);
    }

    @Override
    protected void exchangeAuthCode(String code) {

        logDebug(AuthLog.accessTokenApiStartMessage());

        // Parameters are read by index: 0 is the client id, 1 the client secret, 2 the redirect
        // URI.
        String clientId = parameters.get(0);
        String clientSecret = parameters.get(1);
        String redirectUri = parameters.get(2);
        String encodedAuthorization = CommonUtils.encodeCredentials(clientId, clientSecret);

        LancebandApi api = LancebandApiFactory.createApi();

        // Build an HashMap with the parameters needed
        HashMap<String, String> requestBodyMap = new HashMap<>();
        // redirect_uri comes from the same parameters index used to build the authorize URL, so
        // both requests send the same value, as OAuth 2.0 requires.
        requestBodyMap.put("code", code);
        requestBodyMap.put("grant_type", "authorization_code");
        requestBodyMap.put("client_id", clientId);
        requestBodyMap.put("redirect_uri", redirectUri);

        // enqueue returns at once. The task ends only when OauthTokenCallback calls finish or
        // finishWithStatus.
        api.requestTokenWithParams("Basic " + encodedAuthorization, requestBodyMap).enqueue(new OauthTokenCallback(this));
    }

    @Override
    protected boolean checkParameters() {
        // The checks short-circuit in order, so the first failing check decides the outcome and
        // later checks do not run.
        RequestValidator validator = new RequestValidator(this);
        return validator.checkActivity()
                && validator.checkPrimaryFilled(3)
                && validator.checkSecondaryFilled(2)
                && validator.isReady();
    }

    @Override
    protected Uri buildAuthorizeUri() {
        String clientId = parameters.get(0);
        String redirectUri = parameters.get(2);
        return LancebandAuthUrl.buildAuthorizeUri(clientId, redirectUri).build();
    }
}
