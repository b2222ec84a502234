/*
 * Runs the OAuth authorization-code flow with parameter 0 as client id, 1 as client secret and 2
 * as redirect URI. The authorize URI is built from parameters 0 and 2. The returned code is
 * exchanged for tokens on the plain client. TokenCallback completes the exchange: it stores the
 * tokens and finishes this authorizer.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;

public class VitalAuthorizer extends OauthAuthorizer {
    public VitalAuthorizer(Activity activity, List<String> parameters, List<String> preferenceKeys,
                           final boolean isDebug, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, isDebug, callback);
    }

    @Override
    protected void exchangeAuthCode(String code) {
        logDebug(AuthLog.accessTokenApiStartMessage());
        String clientId = this.parameters.get(0);
        String clientSecret = this.parameters.get(1);
        String redirectUri = this.parameters.get(2);
        final VitalApi api = ApiClients.createPlainClient();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("redirect_uri", redirectUri);
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        final retrofit2.Call<OauthAccessTokenResponse> call = api.requestToken(params);

        // enqueue returns at once; the status is set later in TokenCallback.
        call.enqueue(new TokenCallback(this));
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator validator = new RequestValidator(this);
        // The checks run in order and stop at the first false.
        return validator.checkActivity() &&
                validator.checkPrimaryFilled(3) &&
                validator.checkSecondaryFilled(2) &&
                validator.isReady();
    }

    @Override
    protected Uri buildAuthorizeUri() {
        // A list holding only PEDOMETER yields the single scope value "pedometer,"; adding ALL
        // would expand it to every scope.
        List<AuthUris.Scope2> scopes = new ArrayList<AuthUris.Scope2>();
        // 今のところpedometerのみ
        scopes.add(AuthUris.Scope2.PEDOMETER);
        return AuthUris.buildAuthUri(parameters.get(0), parameters.get(2), scopes).build();
    }
}
