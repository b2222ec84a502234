/*
 * Lets an ImageView2 load an image by URL through an ImageLoader and receive either the bitmap or
 * a failure. The target object goes to the loader and comes back unchanged in each callback, so
 * the view can match every result to the place that asked for it.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;

public final class ImagePresenter extends CoreDelegate implements ImageLoadView {
    private final ImageView2 view;
    private final ImageLoader helper;

    public ImagePresenter(@NonNull final Context context, @NonNull final ImageView2 view) {
        super(context, view);
        this.view = view;
        this.helper = new ImageLoader(context, this);
    }

    public void loadImage(final Object target, final String url) {
        helper.load(target, url);
    }

    @Override
    public void onLoadCleared(final Object target) {
        // A cleared load is reported to the view as an image error for that target.
        view.onImageError(target);
    }

    @Override
    public void onImageReady(final Object target, @Nullable final Bitmap resource) {
        view.showImage(target, resource);
    }
}
