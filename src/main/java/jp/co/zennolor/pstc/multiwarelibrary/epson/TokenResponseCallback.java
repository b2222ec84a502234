/*
 * Completes the asynchronous code-for-token exchange started by EpsonAuthorizer, turning the
 * outcome into a Result status and saving the tokens on success.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.a.AuthLog;
import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 認可コードからアクセストークン取得API用非同期コールバック。
 */
class TokenResponseCallback implements Callback<OauthAccessTokenResponse> {
	/**
	 * The authorizer whose result, activity and preference keys this callback uses and which it
	 * finishes.
	 */
	final EpsonAuthorizer authorizer;

	TokenResponseCallback(EpsonAuthorizer authorizer) {
		this.authorizer = authorizer;
	}

	@Override
	public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
		// A transport failure, as opposed to an HTTP error status, ends with FAIL_NETWORK.
		authorizer.logDebug(AuthLog.accessTokenApiEndMessage(t.getMessage()));
		authorizer.finishWithStatus(Result.Status.FAIL_NETWORK);
	}

	@Override
	public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
		authorizer.logDebug(AuthLog.accessTokenApiEndMessage(String.valueOf(response.raw().toString())));

		if (response.isSuccessful()) {
			OauthAccessTokenResponse body = response.body();
			// The access token, refresh token and subject ID must all be present. Otherwise
			// finishWithStatus ends the flow, and the early return keeps finish() below from also
			// running.
			if (CommonUtils.isEmpty(body.access_token) || CommonUtils.isEmpty(body.refresh_token)
					|| CommonUtils.isEmpty(body.subject_id)) {
				authorizer.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
				return;
			}

			CommonUtils.savePrefsIfValid(authorizer.activity, authorizer.preferenceKeys,
				body.access_token, body.refresh_token, body.subject_id);
			authorizer.result.setStatus(Result.Status.SUCCESS);
		} else {
			authorizer.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
		}

		authorizer.finish();
	}
}
