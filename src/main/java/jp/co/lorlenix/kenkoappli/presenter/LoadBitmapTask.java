/*
 * Downloads one image for ImageLoader on a background thread. It uses a ContentImageDataSource
 * built from the owner's context and listener key and sends the bearer authorization. The returned
 * Bitmap resolves the promise; an IOException rejects it and leads to onLoadFailed.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.graphics.Bitmap;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.data.datasource.ContentImageDataSource;

/**
 * イメージのロード.
 */
class LoadBitmapTask extends DeferredAsyncTask<Void, Void, Bitmap> {

    final ImageLoader owner;
    final String url;

    LoadBitmapTask(final ImageLoader owner, final String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    protected Bitmap doInBackgroundSafe(final Void... params) throws IOException {
        final ContentImageDataSource source =
                new ContentImageDataSource(owner.context, owner.listenerKey);
        return source.loadBitmap(owner.getBearerAuthorization(), url);
    }
}
