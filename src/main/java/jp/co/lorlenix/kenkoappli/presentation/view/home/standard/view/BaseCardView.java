package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * スタンダード版ホーム画面のカード View の基底クラス
 */
public abstract class BaseCardView extends FrameLayout {

    /**
     * CardEventListener
     *
     * <p>カードのイベント通知
     */
    interface CardEventListener {

        /**
         * 達成状態の通知
         *
         * @param achieved true or false
         */
        void onCardAchieved(boolean achieved);
    }

    /** CardEventListener */
    protected CardEventListener cardEventListener;

    /**
     * コンストラクタ
     *
     * @param context context
     * @param attrs   attrs
     */
    protected BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CardEventListener を設定する
     *
     * @param listener listener
     */
    public void setCardEventListener(CardEventListener listener) {
        // Only one listener is held; a new call replaces the old one and null clears it, so
        // callers must check for null before notifying.
        cardEventListener = listener;
    }

}
