package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer;

/**
 * 進行度の円弧描画
 */
public interface ProgressRenderer extends Renderer {

    /**
     * 最大値設定
     *
     * @param max マックス
     */
    void setMax(float max);

    /**
     *進行度
     *
     * @param current 現在
     */
    void setProgress(float current);

    /** 最小値設定
     *
     * @param min 最小値
     */
    void setMin(float min);
}
