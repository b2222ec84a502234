package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.renderer;

/**
 * 枠外白背景の描画
 */
public interface BaseRenderer extends Renderer {
}
