/*
 * Receives image results from ImagePresenter, keyed by the same target object that was passed to
 * loadImage.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ImageView2 extends DelegateCallback {
    void showImage(final Object target, final Bitmap resource);

    void onImageError(final Object target);
}
