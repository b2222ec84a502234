/*
 * Subscribes to step-count delta recording through a Recording API client built on each subscribe
 * call. subscribe wraps the caller's callback in a connection listener and a failure listener,
 * builds the client into a static field and connects. Once connected, the subscription request is
 * sent and SubscribeResultListener disconnects and forwards the status. On suspension or
 * connection failure, the client is disconnected and null is forwarded. On each shown path the
 * client is disconnected before the caller's callback runs.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

public class FitSubscriber {
    /**
     * Static, so one stored client is shared by every instance. A later subscribe replaces it, and
     * disconnectClient acts on whatever client is stored but unregisters only this instance's
     * listeners.
     */
    private static com.google.android.gms.common.api.GoogleApiClient fitClient;
    private Activity activity;
    private SubscriberConnectionCallbacks connectionCallbacks;
    private SubscriberConnectionFailedListener connectionFailedListener;

    class SubscriberConnectionCallbacks implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
        /**
         * Exposes the enclosing instance so that SubscribeResultListener, a separate top-level
         * class, can call disconnectClient.
         */
        final FitSubscriber outer = FitSubscriber.this;
        SubscribeCallback callback;

        SubscriberConnectionCallbacks(SubscribeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConnected(Bundle bundle) {
            // The subscription status arrives asynchronously in SubscribeResultListener, which
            // holds this object to reach both the client owner and the caller's callback.
            com.google.android.gms.fitness.Fitness.RecordingApi.subscribe(FitSubscriber.fitClient, DataType.TYPE_STEP_COUNT_DELTA).setResultCallback(new SubscribeResultListener(this));
        }

        @Override
        public void onConnectionSuspended(int i) {
            // Disconnecting comes before the callback, so the callback runs with the client
            // already torn down. Null tells it there is no status.
            FitSubscriber.this.disconnectClient();
            this.callback.onResult(null);
        }
    }

    private class SubscriberConnectionFailedListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
        private SubscribeCallback callback;

        SubscriberConnectionFailedListener(SubscribeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
            FitSubscriber.this.disconnectClient();
            this.callback.onResult(null);
        }
    }

    /**
     * Must run after subscribe has set both listener fields, since the builder registers whatever
     * the fields hold at that moment.
     */
    private void buildClient() {
        com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(this.activity);
        builder.addApi(com.google.android.gms.fitness.Fitness.RECORDING_API);
        builder.addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        builder.addConnectionCallbacks(this.connectionCallbacks);
        builder.addOnConnectionFailedListener(this.connectionFailedListener);
        fitClient = builder.build();
    }

    /**
     * Disconnects first, then unregisters this instance's listeners from the stored client. The
     * null checks cover a call made before subscribe has created the listeners.
     */
    final void disconnectClient() {
        com.google.android.gms.common.api.GoogleApiClient fitClient = FitSubscriber.fitClient;
        if (fitClient != null) {
            fitClient.disconnect();
            SubscriberConnectionCallbacks connectionCallbacks = this.connectionCallbacks;
            if (connectionCallbacks != null) {
                fitClient.unregisterConnectionCallbacks(connectionCallbacks);
            }
            SubscriberConnectionFailedListener connectionFailedListener = this.connectionFailedListener;
            if (connectionFailedListener != null) {
                fitClient.unregisterConnectionFailedListener(connectionFailedListener);
            }
        }
    }

    public void subscribe(SubscribeCallback callback) {
        // activity is set only by the constructor, so this throws only when the subscriber was
        // built with null.
        if (this.activity == null) {
            throw new IllegalStateException("Parameter for Activity is Null.");
        }
        this.connectionCallbacks = new SubscriberConnectionCallbacks(callback);
        this.connectionFailedListener = new SubscriberConnectionFailedListener(callback);
        buildClient();
        // connect returns at once; the outcome arrives later through the registered listeners.
        fitClient.connect();
    }

    public FitSubscriber(Activity activity) {
        this.activity = activity;
    }
}
