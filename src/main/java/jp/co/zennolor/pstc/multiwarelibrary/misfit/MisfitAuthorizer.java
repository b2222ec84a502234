/*
 * Runs the authorization-code flow for the activity service on top of OauthAuthorizer.
 * buildAuthorizeUri makes the consent URL with the TRACKING scope. exchangeAuthCode posts the code
 * returned by that flow, together with the client credentials and redirect URI, as JSON to the
 * token endpoint. TokenCallback then stores the token and sets the final status.
 */
package jp.co.zennolor.pstc.multiwarelibrary.misfit;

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

import retrofit2.Call;

public class MisfitAuthorizer extends OauthAuthorizer {

    public MisfitAuthorizer(Activity activity,
                            List<String> parameters,
                            List<String> preferenceKeys,
                            boolean isDebuggable,
                            IAuthorizeCallback activityCallback) {
        super(activity, parameters, preferenceKeys, isDebuggable, activityCallback);
    }

    @Override
    protected void exchangeAuthCode(String code) {

        logDebug(AuthLog.accessTokenApiStartMessage());

        // Parameters are read by position: 0 is the client id, 1 the secret and 2 the redirect
        // URI. buildAuthorizeUri uses positions 0 and 2 as well.
        String clientId = parameters.get(0);
        String secretKey = parameters.get(1);
        String redirectUri = parameters.get(2);

        MisfitApi misfitApi = ApiFactory.createApi();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grant_type", "authorization_code");
        params.put("client_id", clientId);
        params.put("client_secret", secretKey);
        params.put("redirect_uri", redirectUri);
        params.put("code", code);

        Call<OauthAccessTokenResponse> call = misfitApi.exchangeToken(params);

        // The exchange runs asynchronously; the outcome reaches the authorizer only through
        // TokenCallback.
        call.enqueue(new TokenCallback(this));
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator validator = new RequestValidator(this);
        // The checks are chained with &&, so evaluation stops at the first that fails and isReady
        // runs only if the others pass.
        return (validator.checkActivity()
                && validator.checkPrimaryFilled(3)
                && validator.checkSecondaryFilled(1)
                && validator.isReady());
    }

    @Override
    protected Uri buildAuthorizeUri() {
        List<AuthUrlBuilder.Scope2> scopes = new ArrayList<AuthUrlBuilder.Scope2>();
        scopes.add(AuthUrlBuilder.Scope2.TRACKING);

        Uri.Builder uriBuilder =
                AuthUrlBuilder.buildAuthUri(parameters.get(0), parameters.get(2), scopes);

        return uriBuilder.build();
    }


}
