/*
 * Drives the browser part of an OAuth login for AuthorizeTask. execute opens the authorization
 * page that a subclass builds. handleIntent later receives the redirect intent and passes the
 * authorization code to the subclass's exchangeAuthCode. Neither entry point finishes the task on
 * success; that is left to the subclass's exchange and its callback.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthorizeTask;

/**
 * Common object to authorize the user. Responsible for opening the browser for the user to
 * authorize and retrieving the authorization code from the returned intent.
 * <p>
 * Once the information is handed in it will request the tokens
 */
public abstract class OauthAuthorizer extends AuthorizeTask {

    public OauthAuthorizer(Activity activity, List<String> parameters,
                           List<String> preferenceKeys, boolean scheduled, IAuthorizeCallback callback) {
        super(activity, parameters, preferenceKeys, scheduled, callback);
    }

    /**
     * Handling of the oauth2 callback intent. Checks that it is a VIEW intent carrying an
     * authorization code before handing it in to @exchangeAuthCode
     *
     * @param intent for VIEW with the authorization code in the data property
     */
    @Override
    public void handleIntent(Intent intent) {

        // The intent qualifies only if its action is VIEW, it has a data URI, and that URI has a
        // code query parameter. For example a redirect ending in ?code=abc passes, while one
        // carrying only ?error=access_denied fails.
        boolean validResultIntent =
                (Intent.ACTION_VIEW.equals(intent.getAction()))
                        && (intent.getData() != null &&
                        intent.getData().getQueryParameter("code") != null);

        if (!validResultIntent) {
            // Any other intent ends the task at once as an authorization failure, and
            // exchangeAuthCode is never called.
            this.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
            return;
        }
        // getQueryParameter returns the decoded value, and that decoded code is what the token
        // request sends.
        this.exchangeAuthCode(intent.getData().getQueryParameter("code"));
    }

    /**
     * The task on @AuthorizeTask is to open the browser with the correct information for the user
     * to authorize
     */
    @Override
    public void execute() {
        // startActivity hands the URI to whichever app handles VIEW and returns at once; execute
        // does not finish the task itself.
        Intent postConsentIntent = new Intent(Intent.ACTION_VIEW, buildAuthorizeUri());
        activity.startActivity(postConsentIntent);
    }

    /**
     * Concrete task of exchanging the authorization code once it is given.
     *
     * @param code the authorization code
     */
    protected abstract void exchangeAuthCode(String code);

    /**
     * Build the concrete uri to authorize the user to grant data access
     *
     * @return the authorization uri
     */
    protected abstract Uri buildAuthorizeUri();
}
