package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer;

import android.graphics.Canvas;

/**
 *円弧の描画
 */
public interface Renderer {
    /**
     *サイズ設定
     *
     * @param height 高さ
     * @param width  幅
     */
    void setSize(int height, int width);


    /**
     *  描画
     *
     */
    void draw(Canvas canvas);
}
