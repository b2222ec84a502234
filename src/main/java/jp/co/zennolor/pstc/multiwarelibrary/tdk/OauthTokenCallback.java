/*
 * Receives the result of the token request that TDKAuthActivity.startLogin enqueues. Every outcome
 * logs the end of the call into the activity's debug log and closes the progress dialog that
 * startLogin opened. Only a successful response saves the access token and ends the activity with
 * SUCCESS. Any failure shows an error message and leaves the screen open for another try.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import android.widget.TextView;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ViewIds;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Response;

class OauthTokenCallback implements retrofit2.Callback<OauthAccessTokenResponse> {

    final TDKAuthActivity activity;

    OauthTokenCallback(TDKAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<OauthAccessTokenResponse> call, Throwable t) {
        // TDK認証APIログ出力
        activity.debugLog.add(AuthLog.authApiEndMessage(t.getMessage()));
        activity.dismissProgressDialog();
        ((TextView) activity.findViewById(ViewIds.errorMsg)).setText("ユーザーの認証に失敗しました。");
    }

    @Override
    public void onResponse(retrofit2.Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
        // TDK認証APIログ出力
        activity.debugLog.add(AuthLog.authApiEndMessage(response.message()));
        activity.dismissProgressDialog();
        // Both checks must hold, so a successful status other than 200, such as 201, is still
        // treated as a failure.
        if (response.isSuccessful() && response.raw().code() == 200) {
            OauthAccessTokenResponse body = response.body();
            // The token is stored under the key the step fetcher later reads through
            // preferenceKeys.get(0).
            CommonUtils.savePref(activity, activity.tokenStorageKey, body.access_token);
            activity.finishWithResult(Result.Status.SUCCESS);
        } else {
            ((TextView) activity.findViewById(ViewIds.errorMsg)).setText("ユーザーの認証に失敗しました。");
        }
    }
}
