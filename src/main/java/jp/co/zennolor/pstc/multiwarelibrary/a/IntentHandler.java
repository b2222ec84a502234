package jp.co.zennolor.pstc.multiwarelibrary.a;

import android.content.Intent;

/**
 * Intentコールバックを受け取るためのインターフェース。
 */
public interface IntentHandler {

    /**
     * Intentを処理します。
     *
     * @param data Intent
     */
    void handleIntent(Intent data);
}
