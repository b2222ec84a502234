/*
 * An activity that connects a Google API client for the History API with the fitness read scope,
 * leaving connection and its failures to auto-management. It reports an outcome by opening the
 * caller's redirect URL. onCreate reads that URL from the launch intent. Success runs through
 * FitConnectionCallbacks, FitSubscriber and DataReadCallback, and failures come from
 * AuthFailureListener or a suspension. Each of these ends in finishWithResult, which stops
 * auto-management, sends a VIEW intent carrying the status code and optional log lines, and
 * finishes.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class GooglefitActivity extends AppCompatActivity {
    /**
     * Static; replaced on each connectAndAuthorize and read in finishWithResult to stop
     * auto-management.
     */
    private static com.google.android.gms.common.api.GoogleApiClient fitClient;

    final void finishWithResult(String redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status status, List<String> logMessages) {
        com.google.android.gms.common.api.GoogleApiClient fitClient = GooglefitActivity.fitClient;
        if (fitClient != null) {
            fitClient.stopAutoManage(this);
        }
        Uri redirectUri = Uri.parse(redirectUrl);
        // A URL without a scheme or authority closes the activity without sending any redirect, so
        // the caller receives no status.
        if (redirectUri.getAuthority() == null || redirectUri.getScheme() == null) {
            finish();
            return;
        }
        // Only the scheme and authority of the redirect URL are kept. The status string goes into
        // the "code" parameter that FitAuthorizer.handleIntent reads.
        Uri.Builder builder = new Uri.Builder();
        builder.authority(redirectUri.getAuthority());
        builder.scheme(redirectUri.getScheme());
        builder.appendQueryParameter("code", status.getString());
        Intent redirectIntent = new Intent("android.intent.action.VIEW");
        if (logMessages != null) {
            // The "subscribelog" key must match the one FitAuthorizer.handleIntent reads.
            redirectIntent.putExtra("subscribelog", logMessages.toArray(new String[0]));
        }
        redirectIntent.setData(builder.build());
        try {
            startActivity(redirectIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }

    public void connectAndAuthorize(String redirectUrl) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. With no connected network,
        // the flow ends as FAIL_NETWORK before any client is built.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            finishWithResult(redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_NETWORK, null);
            return;
        }
        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this);
        builder.addApi(com.google.android.gms.fitness.Fitness.HISTORY_API);
        builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        builder.addConnectionCallbacks(new FitConnectionCallbacks(this, redirectUrl));
        // The auto-managed client connects as this activity starts and sends unresolved connection
        // failures to AuthFailureListener. That is why building it in onCreate is enough and no
        // explicit connect call appears.
        builder.enableAutoManage(this, 0, new AuthFailureListener(this, redirectUrl));
        fitClient = builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectAndAuthorize(getIntent().getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t"));
    }
}
