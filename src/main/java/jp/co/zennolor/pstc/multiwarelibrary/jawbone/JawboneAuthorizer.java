/*
 * Runs the OAuth authorization-code flow for this service on top of OauthAuthorizer. Parameters
 * are read by index: 0 is the client id, 1 the client secret, 2 the redirect URI.
 * buildAuthorizeUri asks only for the MOVE_READ scope. exchangeAuthCode then trades the returned
 * code for tokens asynchronously, and TokenCallback stores them and reports the outcome to this
 * authorizer.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;

import retrofit2.Call;

public class JawboneAuthorizer extends OauthAuthorizer {

    /**
     * JawboneAuthorizer
     *
     * @param activity   The activity
     * @param parameters The API parameters
     *                   0: client_id
     *                   1: client_secret
     *                   2: redirect_uri
     * @param preferenceKeys The preference keys
     *                   0: access token key
     *                   1: refresh token key
     * @param debug      The debug
     * @param callback   The callback
     */
    public JawboneAuthorizer(Activity activity, List<String> parameters, List<String> preferenceKeys, boolean debug, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, debug, callback);
    }

    @Override
    protected void exchangeAuthCode(String code) {
        logDebug(AuthLog.accessTokenApiStartMessage());
        // Uses createApi, the client without an AuthInterceptor, because this call itself produces
        // the first tokens.
        JawboneApi api = JawboneServiceFactory.createApi();
        Call<OauthAccessTokenResponse> call = api.fetchAccessToken(parameters.get(0), parameters.get(1), code);
        // The callback gets this authorizer so it can reach its result, activity and preference
        // keys once the reply arrives.
        call.enqueue(new TokenCallback(this));
    }

    @Override
    protected boolean checkParameters() {
        RequestValidator validator = new RequestValidator(this);
        // The checks short-circuit in order: the first false skips the rest. isReady only decides
        // when all three have passed.
        if (validator.checkActivity() && validator.checkPrimaryFilled(3) && validator.checkSecondaryFilled(2)) {
            return validator.isReady();
        }
        return false;
    }

    @Override
    protected Uri buildAuthorizeUri() {
        // Only move reading is requested, which covers the moves calls JawboneStepFetcher makes
        // with the resulting token.
        List<AuthUrlBuilder.Scope2> scopes = new ArrayList<>();
        scopes.add(AuthUrlBuilder.Scope2.MOVE_READ);
        return AuthUrlBuilder.buildAuthUrl(parameters.get(0), parameters.get(2), scopes).build();
    }
}
