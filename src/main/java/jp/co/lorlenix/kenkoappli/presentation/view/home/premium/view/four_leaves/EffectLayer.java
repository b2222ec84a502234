/*
 * Base for the layers FourLeavesView draws. Each one keeps its owning view so it can read the
 * current rotation angle and request redraws. Subclasses supply draw, which receives the canvas
 * already moved to the view centre, and release, which frees their images.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.graphics.Canvas;

/**
 * 四つ葉ビューに描画されるレイヤを表す
 */
abstract class EffectLayer {

    /**
     * 本クラスのインスタンスを所持する側のインスタンス。
     */
    private final FourLeavesView view;

    EffectLayer(FourLeavesView view) {
        this.view = view;
    }

    /**
     * 本クラスのインスタンスを所持する側の回転角度を取得する。
     *
     * @return 四つ葉ビューの角度
     * @see FourLeavesView#getCurrentAngle()
     */
    protected float getAngle() {
        return view.getCurrentAngle();
    }

    /**
     * 本クラスのインスタンスを所持する側の再描画を行う。
     */
    protected void invalidateView() {
        view.invalidate();
    }

    abstract void draw(Canvas canvas);

    /**
     * 利用しているリソースを解放する。
     */
    abstract void release();

}
