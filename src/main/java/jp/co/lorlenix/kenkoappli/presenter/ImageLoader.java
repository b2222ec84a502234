/*
 * Loads bitmaps by URL for an ImageLoadView, serving them from a shared memory cache when possible
 * and otherwise downloading them with LoadBitmapTask. A request for a URL that is already
 * downloading joins that URL's pending set, so one download feeds every waiting target. On success
 * the bitmap is cached, delivered to each target, and the pending entry is dropped. On failure the
 * error is logged, each target is cleared, and the entry is dropped so a later call retries. The
 * cache, pending map and handler are static, so all instances share them.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;

import com.crashlytics.android.Crashlytics;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * 画像ロードのコントローラ.
 */
public final class ImageLoader extends AccountPresenter {

    private static final String TAG = "jp.co.lorlenix.kenkoappli.b.b.eg";

    private static final Handler handler = new Handler();
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes. Since BitmapLruCache sizes entries by byte count, two
     * 1000x1000 ARGB_8888 bitmaps of 4,000,000 bytes each fit, and caching a third evicts the
     * least recently used one.
     */
    private static final LruCache<String, Bitmap> memoryCache = //
            new BitmapLruCache(1024 * 1024 * 10);
    /**
     * Maps each URL in flight to the targets waiting for it. An entry exists from the first
     * request until that download succeeds or fails.
     */
    private static final Map<String, Set<ImageTarget>> pendingRequests = new HashMap<>();

    private final ImageLoadView view;

    /**
     * コンストラクタ.
     *
     * @param context 呼び出し元Context
     * @param view    ロード先Views
     */
    public ImageLoader(final Context context, final ImageLoadView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * イメージをロードします.
     *
     * @param target       紐づくタグ
     * @param url          リソースURL
     */
    public void load(final Object target, final String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        final ImageTarget imageTarget = new ImageTarget(view, target);

        final Bitmap cached = memoryCache.get(url);
        // 有効なキャッシュがあればそれを使う
        if (cached != null && !cached.isRecycled()) {
            // A cache hit is also delivered through the handler, so it reaches the view after load
            // returns rather than during it, as a download result does.
            handler.post(() -> imageTarget.deliver(cached));
            return;
        }
        // Drops a recycled bitmap so it is not handed out again; when nothing was cached this does
        // nothing.
        memoryCache.remove(url);

        final Set<ImageTarget> waits = pendingRequests.get(url);
        if (waits != null) {
            // 同じイメージ取得で待機があるなら相乗り
            waits.add(imageTarget);
            return;
        }

        final Set<ImageTarget> pendings = new HashSet<>();
        pendings.add(imageTarget);
        pendingRequests.put(url, pendings);

        final LoadBitmapTask imageLoadTask = new LoadBitmapTask(this, url);
        final Promise task = new AndroidDeferredManager().when(imageLoadTask);
        task.done((DoneCallback<Bitmap>) image -> {
            memoryCache.put(url, image);
            for (ImageTarget i : pendings) {
                i.deliver(image);
            }
            pendingRequests.remove(url);
        });
        task.fail((FailCallback<Throwable>) error -> {
            onLoadFailed(error, pendings, url);
        });
    }

    /**
     * 指定URLのイメージを破棄します.
     *
     * @param path 画像パス
     */
    public void evict(final String path) {
        memoryCache.remove(path);
    }

    /**
     * Removing the pending entry last lets the next load for this URL start a fresh download.
     */
    private static void onLoadFailed(final Throwable error, final Set<ImageTarget> targets, final String url) {
        final String message = error.toString();
        Logger.logError(TAG, message, error);
        Crashlytics.logException(error);
        for (ImageTarget target : targets) {
            target.fail();
        }
        pendingRequests.remove(url);
    }

    private final static class ImageTarget {
        private final ImageLoadView view;
        private final Object target;

        public ImageTarget(final ImageLoadView view, final Object target) {
            this.view = view;
            this.target = target;
        }

        void deliver(final Bitmap image) {
            this.view.onImageReady(target, image);
        }

        void fail() {
            this.view.onLoadCleared(target);
        }
    }
}
