/*
 * Listens for one broadcast action that marks an inactivity timeout and forwards it to a callback.
 * Registration happens in the constructor, so each instance must be paired with one unregister
 * call on a context in the same lifecycle.
 */
package jp.co.brisatia.ocr_lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 非操作状態監視ブロードキャストレシーバー
 * 非操作によるタイムアウトのイベントを受け取って使う
 */
public class NetworkWatcher extends BroadcastReceiver {

    /** リスナ */
    private EditResultCallback listener;

    /**
     * コンストラクタ<br/>
     * {@link Context#registerReceiver(BroadcastReceiver, IntentFilter)}によるブロードキャストレシーバーの登録も行う。<br/>
     * {@link Context#unregisterReceiver(BroadcastReceiver)}によるブロードキャストレシーバーの解除は、
     * リスナに対応するインスタンス生成がonStart()メソッドならonStop()メソッドで、
     * リスナに対応するインスタンス生成がonCreate()メソッドならonDestroy()メソッドで解除処理を行う。<br/>
     * なおリスナに対応するインスタンスの生成が、onStart()メソッドやonStop()メソッド、
     * onCreate()メソッドやonDestroy()メソッド以外で行われる場合は、同じライフサイクル内でブロードキャストレシーバーの登録と解除を行う。
     *
     * @param context  非操作状態監視を実施するコンテキスト
     * @param callback リスナ(ハンドラークラス)
     */
    NetworkWatcher(Context context, EditResultCallback callback) {
        listener = callback;
        IntentFilter filter = new IntentFilter();
        // The filter matches only this action, and onReceive checks the action again before
        // calling the listener.
        filter.addAction("jp.co.lorlenix.kenkoappli_non_operation_timeout_action");
        context.registerReceiver(this, filter);
    }

    /**
     * 非操作状態監視解除
     *
     * @param context 解除対象のコンテキスト
     */
    public void unregister(Context context) {
        // Unregistering the same receiver twice throws IllegalArgumentException, which is why
        // callers clear their reference after this call.
        context.unregisterReceiver(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("jp.co.lorlenix.kenkoappli_non_operation_timeout_action".equals(intent.getAction())) {
            // The callback runs on the thread that delivers the broadcast, which is the main
            // thread for a receiver registered without a handler.
            listener.onTimeout();
        }
    }

    /**
     * 非操作状態タイムアウト時のコールバック
     */
    interface EditResultCallback {
        /**
         * Called once for each matching broadcast received while the receiver is registered.
         */
        void onTimeout();
    }

}
