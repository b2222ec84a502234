/*
 * Receives the outcome of FitSubscriber.subscribe: the subscription Status, or null when the
 * connection failed or was suspended.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

public interface SubscribeCallback {
    void onResult(com.google.android.gms.common.api.Status result);
}
