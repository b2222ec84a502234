/*
 * Runs the Fitbit OAuth authorization-code flow on top of OauthAuthorizer. checkParameters
 * validates inputs, and buildAuthorizeUri builds the consent URL requesting only the activity
 * scope. exchangeAuthCode posts the returned code to the token endpoint, and OauthTokenCallback
 * stores the tokens and finishes.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;

import retrofit2.Callback;

public class FitbitAuthorizer extends OauthAuthorizer {

    public FitbitAuthorizer(
            Activity a, List<String> params, List<String> preferences, boolean debug, IAuthorizeCallback authCallback) {
        super(a, params, preferences, debug, authCallback);
    }

    @Override
    protected void exchangeAuthCode(String code) {
        logDebug(AuthLog.accessTokenApiStartMessage());

        // parameters is read by index: 0 is the client id, 1 the secret and 2 the redirect URI,
        // which must match the one used in buildAuthorizeUri.
        String clientId = parameters.get(0);
        String clientSecret = parameters.get(1);
        FitbitApi api = FitbitApiFactory.createApi();
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("grant_type", "authorization_code");
        params.put("redirect_uri", parameters.get(2));
        params.put("code", code);
        // The client id and secret go in a Basic Authorization header, while the client id is also
        // repeated as a form field.
        String credentials = CommonUtils.encodeCredentials(clientId, clientSecret);
        Callback<OauthAccessTokenResponse> c = new OauthTokenCallback(this);
        api.requestToken("Basic " + credentials, params)
                .enqueue(c);
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator authValidator =
                new RequestValidator(this);

        // The && chain stops at the first failing check, and isReady is reached only when the
        // earlier checks pass.
        return authValidator.checkActivity()
                && authValidator.checkPrimaryFilled(3)
                && authValidator.checkSecondaryFilled(2)
                && authValidator.isReady();
    }

    @Override
    protected Uri buildAuthorizeUri() {
        // Only ACTIVITY is requested, so the scope list yields the single label "activity ".
        List<FitbitUrlBuilder.Scope2> scope = new ArrayList<>();
        scope.add(FitbitUrlBuilder.Scope2.ACTIVITY);

        return FitbitUrlBuilder.buildAuthorizeUri(
                parameters.get(0), parameters.get(2), scope).build();
    }
}
