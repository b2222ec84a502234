/*
 * Reports a failed Google API client connection back through GooglefitActivity.finishWithResult,
 * passing the stored redirect URL and no log messages. A cancelled connection becomes an
 * authorization failure, and every other error code becomes a generic failure.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

class AuthFailureListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    final GooglefitActivity activity;
    final String redirectUrl;

    AuthFailureListener(GooglefitActivity activity, String redirectUrl) {
        this.activity = activity;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        // Only CANCELED maps to FAIL_AUTHORIZATION. Any other code, including one that carries a
        // resolution, ends as FAIL_OTHER.
        if (connectionResult.getErrorCode() == com.google.android.gms.common.ConnectionResult.CANCELED) {
            this.activity.finishWithResult(this.redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_AUTHORIZATION, null);
        } else {
            this.activity.finishWithResult(this.redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER, null);
        }
    }
}
