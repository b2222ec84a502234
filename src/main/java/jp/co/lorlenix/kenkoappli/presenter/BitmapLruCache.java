/*
 * Keeps decoded bitmaps under string keys in an LruCache and charges each entry its byte count, so
 * maxSize acts as a byte budget instead of an entry count.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap のメモリキャッシュ.
 */
final class BitmapLruCache extends LruCache<String, Bitmap> {
    BitmapLruCache(final int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(final String key, final Bitmap value) {
        // ピクセル数ではなくバイト数ベース
        return value.getByteCount();
    }
}
