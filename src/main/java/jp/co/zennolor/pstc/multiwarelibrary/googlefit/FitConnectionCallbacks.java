/*
 * Connection callbacks for the client that GooglefitActivity builds. Once connected, they start a
 * step-count recording subscription through FitSubscriber with a fresh log list headed by a start
 * entry, and DataReadCallback then finishes the activity. A suspended connection finishes the
 * activity at once with FAIL_OTHER.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

class FitConnectionCallbacks implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
    final GooglefitActivity activity;
    final String redirectUrl;

    FitConnectionCallbacks(GooglefitActivity activity, String redirectUrl) {
        this.activity = activity;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void onConnected(Bundle bundle) {
        List<String> logEntries = new ArrayList<>();
        logEntries.add(LogMessages.getStartMessage());
        // FitSubscriber builds and connects a second client of its own for the Recording API
        // rather than reusing this activity's client.
        new FitSubscriber(this.activity).subscribe(new DataReadCallback(this, logEntries));
    }

    @Override
    public void onConnectionSuspended(int i) {
        this.activity.finishWithResult(this.redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER, null);
    }
}
