/*
 * Broadcast receiver that only logs the extras of each incoming intent. Every key and its value go
 * through Logger.d, one line per key. A null value prints as <NULL>, and nothing else is done with
 * the data.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

public class FirebaseDataReceiver extends android.support.v4.content.WakefulBroadcastReceiver {
    private final String tag = FirebaseDataReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // データペイロードを抽出
        Bundle bundle = intent.getExtras();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            String logText = String.format(Locale.getDefault(),
                    "PUSH [KEY: %s, VALUE: %s]", key, value != null ? value.toString() : "<NULL>");
            Logger.d(tag, logText);
        }
    }
}
