/*
 * Eagerly created singleton holding one sync date, shared across threads through a private lock.
 * getDate hands out a clone, so callers cannot alter the stored value. setDate keeps the given
 * reference as is, so a caller must not mutate that Date afterwards.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import java.util.Date;

/**
 * 同期日付保持クラス
 */
public final class SyncDateHolder {

    private static SyncDateHolder instance = new SyncDateHolder();
    private final Object lock = new Object();
    private Date date;

    /**
     * 除外constructor
     */
    private SyncDateHolder() {

    }

    /**
     * インスタンスゲッター
     *
     * @return インスタンス
     */
    public static SyncDateHolder getInstance() {
        return instance;
    }

    /**
     * スレッドセーフ同期日付ゲッター
     *
     * @return 同期日付
     */
    public Date getDate() {
        synchronized (lock) {
            return date != null ? (Date) date.clone() : null;
        }
    }

    /**
     * スレッドセーフ同期日付セッター
     *
     * @param date 同期日付
     */
    public void setDate(final Date date) {
        synchronized (lock) {
            this.date = date;
        }
    }
}
