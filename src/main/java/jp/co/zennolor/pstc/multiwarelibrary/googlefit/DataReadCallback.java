/*
 * Last step of the subscription flow that FitConnectionCallbacks starts. It takes the recording
 * subscription status and closes GooglefitActivity with a result. On success it appends an end
 * entry carrying the status code to the log list begun in onConnected, and sends the whole list
 * along for the redirect intent.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import java.util.List;

class DataReadCallback implements SubscribeCallback {
    final FitConnectionCallbacks connectionCallbacks;
    final List logEntries;

    DataReadCallback(FitConnectionCallbacks connectionCallbacks, List logEntries) {
        this.connectionCallbacks = connectionCallbacks;
        this.logEntries = logEntries;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Status result) {
        // FitSubscriber passes null when its connection is suspended or fails. With no status code
        // to log, this path ends as FAIL_OTHER with no logs.
        if (result == null) {
            this.connectionCallbacks.activity.finishWithResult(this.connectionCallbacks.redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER, null);
            return;
        }
        // Any non-null status yields SUCCESS below; the numeric status code appears only in this
        // log entry.
        this.logEntries.add(LogMessages.getEndMessage(result.getStatus().getStatusCode()));
        this.connectionCallbacks.activity.finishWithResult(this.connectionCallbacks.redirectUrl, jp.co.zennolor.pstc.multiwarelibrary.Result.Status.SUCCESS, this.logEntries);
    }
}
