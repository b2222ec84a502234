package jp.co.lorlenix.kenkoappli.presenter;

import android.graphics.Bitmap;

/**
 * イメージロード向けViewインターフェース.
 */
public interface ImageLoadView extends BaseView {

    /**
     * イメージが取得できている場合のを画面反映.
     *
     * @param target タグ
     * @param image  イメージ
     */
    void onImageReady(final Object target, final Bitmap image);

    /**
     * イメージを空にします.
     *
     * @param target タグ
     */
    void onLoadCleared(final Object target);

}
