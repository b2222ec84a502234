package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

/**
 * Subscribes to the step data type over its own static client; every path ends with one callback
 * to onResult.
 */
public class FitSubscriber {
    private static com.google.android.gms.common.api.d_2 fitClient;
    private Activity activity;
    private SubscriberConnectionCallbacks connectionCallbacks;
    private SubscriberConnectionFailedListener connectionFailedListener;

    class SubscriberConnectionCallbacks implements com.google.android.gms.common.api.d_2.b_2 {
        final FitSubscriber outer = FitSubscriber.this;
        SubscribeCallback callback;

        SubscriberConnectionCallbacks(SubscribeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void b(Bundle bundle) {
            // The subscribe call is made on the static client, which is the one built by the
            // latest subscribe call.
            b.b.a.a.b.c_2.d.a(FitSubscriber.fitClient, DataType.a).a(new SubscribeResultListener(this));
        }

        @Override
        public void a(int i) {
            // A suspended connection is reported as a null result, the same as a failed
            // connection.
            FitSubscriber.this.disconnectClient();
            this.callback.onResult(null);
        }
    }

    private class SubscriberConnectionFailedListener implements com.google.android.gms.common.api.d_2.c_2 {
        private SubscribeCallback callback;

        SubscriberConnectionFailedListener(SubscribeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void a(com.google.android.gms.common.b_2 connectionResult) {
            FitSubscriber.this.disconnectClient();
            this.callback.onResult(null);
        }
    }

    private void buildClient() {
        com.google.android.gms.common.api.d_2.a_2 builder = new com.google.android.gms.common.api.d_2.a_2(this.activity);
        // This uses a different API than the reader and the activity.
        builder.a((com.google.android.gms.common.api.a_2) b.b.a.a.b.c_2.c);
        builder.a(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        builder.a(this.connectionCallbacks);
        builder.a(this.connectionFailedListener);
        fitClient = builder.a();
    }

    /**
     * Unregisters only the listeners of this instance from whatever client is currently in the
     * static field.
     */
    final void disconnectClient() {
        com.google.android.gms.common.api.d_2 fitClient = FitSubscriber.fitClient;
        if (fitClient != null) {
            fitClient.b();
            SubscriberConnectionCallbacks connectionCallbacks = this.connectionCallbacks;
            if (connectionCallbacks != null) {
                fitClient.a(connectionCallbacks);
            }
            SubscriberConnectionFailedListener connectionFailedListener = this.connectionFailedListener;
            if (connectionFailedListener != null) {
                fitClient.b(connectionFailedListener);
            }
        }
    }

    public void subscribe(SubscribeCallback callback) {
        // A null activity would leave the client builder without a context.
        if (this.activity == null) {
            throw new IllegalStateException("Parameter for Activity is Null.");
        }
        this.connectionCallbacks = new SubscriberConnectionCallbacks(callback);
        this.connectionFailedListener = new SubscriberConnectionFailedListener(callback);
        // The listeners must be created before buildClient, which registers them.
        buildClient();
        fitClient.a();
    }

    public FitSubscriber(Activity activity) {
        this.activity = activity;
    }
}
