/*
 * Receives the Recording API subscription status. It disconnects the FitSubscriber client through
 * the callbacks' outer reference, then passes the status to the caller's SubscribeCallback.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

class SubscribeResultListener implements com.google.android.gms.common.api.ResultCallback<com.google.android.gms.common.api.Status> {
    final FitSubscriber.SubscriberConnectionCallbacks subscriber;

    SubscribeResultListener(FitSubscriber.SubscriberConnectionCallbacks subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Status result) {
        // Disconnecting first means the caller's callback always runs after the client is torn
        // down.
        this.subscriber.outer.disconnectClient();
        this.subscriber.callback.onResult(result);
    }
}
