package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.graphics.Bitmap;

/**
 * ビットマップ設定用の汎用インターフェース
 */
public interface BitmapTarget {

    /**
     * ビットマップを設定する
     *
     * @param bitmap 設定するビットマップ
     */
    void setBitmap(Bitmap bitmap);

    /**
     * 状態をリセットする
     */
    void reset();
}
