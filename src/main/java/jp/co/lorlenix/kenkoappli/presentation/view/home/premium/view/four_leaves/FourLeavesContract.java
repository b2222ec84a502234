/*
 * Operations the rotating clover view exposes through FourLeavesView: animated or immediate focus
 * moves, rotation by direction, touch attach and detach, data and phase setup, starting the leaf
 * fills, the particle callback and teardown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.MvpView;

public interface FourLeavesContract extends MvpView {

    /**
     * forward picks the turning direction when the target is half a turn away.
     */
    void moveFocus(HomeSummary.CompletionTask next, boolean forward);

    void rotateDirection(boolean isLeft);

    void setParticleCallback(Releasable releasable);

    /**
     * 回転ビューに対してタッチ時のハンドラを注入する
     */
    void attachTouch();

    void detachTouch();

    void destroy();

    /**
     * 現在フォーカスが当たっている合致イベントを返す
     *
     * @return 現在フォーカスが当たっている合致イベント
     */
    HomeSummary.CompletionTask getCurrentFocus();

    void startLeafAnimations();

    void setData(HomeSummary model);

    /**
     * 回転に関するイベント処理を通知するためのリスナーを設定する
     */
    void setEventListener(FourLeavesView.AngleListener listener);

    /**
     * アニメーションなしで指定したタスクの位置にフォーカスを移す
     *
     * @param anchor アイコン移動先の合致イベント
     */
    void setFocusImmediate(HomeSummary.CompletionTask anchor);

    /**
     * 内部的なアプリのフェーズ遷移に応じたビューの描画・アイコンの設定を行う
     *
     * @param phase 表示を行う対象のアプリフェーズ
     */
    void setPhase(boolean phase);
}
