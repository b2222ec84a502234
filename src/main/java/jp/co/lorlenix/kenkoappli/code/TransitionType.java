/*
 * Pairs each activity transition style with two animation resource IDs, one for the screen coming
 * in and one for the screen going out. A style that animates only one side uses transition_nothing
 * for the other, so every entry supplies both values.
 */
package jp.co.lorlenix.kenkoappli.code;

import jp.co.lorlenix.kenkoappli.R;

/**
 * アクティビティ遷移アニメーション設定コード
 */
public enum TransitionType {

    /**
     * Push(右から左へ)
     */
    PUSH_LEFT(R.anim.transition_slide_from_right, R.anim.transition_nothing),

    /**
     * Push(左から右へ)
     */
    PUSH_RIGHT(R.anim.transition_nothing, R.anim.transition_slide_to_right),

    /**
     * モーダル(下から上へ)
     */
    MODAL_UP(R.anim.transition_slide_from_bottom, R.anim.transition_nothing),

    /**
     * モーダル消去(上から下へ)
     */
    MODAL_DOWN(R.anim.transition_nothing, R.anim.transition_slide_to_bottom),

    /**
     * フェードイン
     */
    FADE_IN(R.anim.transition_fade_in, R.anim.transition_nothing),

    /**
     * フェードアウト
     */
    FADE_OUT(R.anim.transition_nothing, R.anim.transition_fade_out),

    /**
     * ディゾルブ(クロスフェード)
     */
    DISSOLVE(R.anim.transition_fade_in, R.anim.transition_fade_out),

    /**
     * アニメーションなし
     */
    NOTHING(R.anim.transition_nothing, R.anim.transition_nothing),

    /**
     * 上からスライドイン
     */
    NEWS_CUSTOM_DOWN(R.anim.transition_slide_from_top, R.anim.transition_nothing),

    /**
     * 上へスライドアウト
     */
    NEWS_CUSTOM_UP(R.anim.transition_nothing, R.anim.transition_slide_to_top),
    ;

    private final int enterAnim;   // 画面遷移時の追加要素画面表示アニメーション
    private final int exitAnim;   // 画面遷移時の既存画面消去アニメーション

    /**
     * PUSH_LEFT slides the new screen in from the right while the old one stays still. PUSH_RIGHT
     * keeps the new screen still while the old one slides off to the right. DISSOLVE is the only
     * style that animates both sides.
     */
    TransitionType(int enterAnim, int exitAnim){
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }
}
