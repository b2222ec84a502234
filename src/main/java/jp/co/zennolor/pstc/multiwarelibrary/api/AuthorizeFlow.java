/*
 * Runs the OAuth authorization-code flow on top of OauthAuthorizer. It builds the authorize URL
 * with the openid scope and validates the parameter lists. It then exchanges the returned code for
 * tokens through an unauthorized ApiService, and TokenCallback reports the outcome.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.a.RequestValidator;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAuthorizer;

/**
 * OAuth flow. parameters entries are 0 client id, 1 client secret, 2 redirect uri, 3 app id, 4
 * state, and an optional 5 host.
 */
public class AuthorizeFlow extends OauthAuthorizer {

    public AuthorizeFlow(Activity activity, List<String> primarys, List<String> secondarys, boolean isAuthorize, IAuthorizeCallback callback) {
        super(activity, primarys,secondarys, isAuthorize, callback);
    }

    @Override
    protected Uri buildAuthorizeUri() {

        // OAuth2 用の認可画面URLを生成
        List<AuthorizeUrlBuilder.Scope2> scopes = new ArrayList<>();

        scopes.add(AuthorizeUrlBuilder.Scope2.OPENID);
        // The parameter list is handed over whole, and AuthorizeUrlBuilder picks out the client
        // id, redirect uri, app id and state by index.
        return AuthorizeUrlBuilder
                .buildAuthorizeUri(getHost(), this.parameters, scopes)
                .build();
    }

    @Override
    protected void exchangeAuthCode(String code) {

        logDebug(AuthLog.accessTokenApiStartMessage());
        // The argument order follows the service method: app id first, then client id, secret,
        // redirect uri and code.
        ApiFactory.createApi(getHost()).exchangeAuthorizationCode(
                this.parameters.get(3),
                parameters.get(0),
                parameters.get(1),
                parameters.get(2),
                code).enqueue(new TokenCallback(this));
    }

    @Override
    protected boolean checkParameters() {

        RequestValidator validator = new RequestValidator(this);

        // The checks short-circuit left to right, so a failed activity check skips the list
        // checks.
        return validator.checkActivity()
                && validator.checkPrimaryAtLeast(5)
                && validator.checkSecondaryFilled(3);
    }

    private String getHost(){
        // Example: a list of exactly five entries, or an empty sixth entry, falls back to the
        // built-in default host.
        return (5 < parameters.size()  && CommonUtils.isNotEmpty(parameters.get(5))) ? parameters.get(5) : "data-stg-jp.omronconnect.mobi";
    }

}
