/*
 * ScrollView that turns each change of vertical scroll into a percentage from 0 to 100 and passes
 * the old and new values to an OnScrollPercentListener. It also acts as its own touch listener and
 * logs when a touch ends. It records the scroll position when recordStartY is called. During
 * construction it creates a RecipeDetailScrollCheckRunnable over itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * スクロールビュー
 */
public class RecipeDetailScrollView extends ScrollView implements View.OnTouchListener {

    static final String TAG = "RecipeDetailScrollView";

    /**
     * 前回のsetScrollY数値保持用
     */
    int lastScrollY = 0;

    /**
     * スクロール開始時のsetScrollY数値保持用
     */
    int touchStartY = 0;

    /**
     * スクロールビューリスナー
     */
    OnScrollPercentListener scrollListener = null;

    /**
     * スクロール状態確認処理
     */
    private Runnable scrollRunnable;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public RecipeDetailScrollView(Context context) {
        super(context);
        init(context);
    }

    /**
     * スクロールビューの縦スクロールが変化したときに呼ばれます。
     *
     * @param l scrollX
     * @param t scrollY
     * @param oldl 前回のscrollX
     * @param oldt 前回のscrollY
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The percentages, and lastScrollY, are updated only while a listener is set.
        if (scrollListener != null) {
            // 一番下までスクロールしたら100、真ん中なら50、一番上なら0
            // ※ScrollViewの中には1つのViewしかないのでgetChildAt(0)を使う
            final View view = getChildAt(0);
            // スクロール可能範囲を算出
            final int maxScrollAreaHeight = view.getHeight() - getHeight();
            // スクロールした割合（Y位置/スクロール可能範囲）を算出
            if (maxScrollAreaHeight != 0) {
                // Example: a 3000 px child in a 1000 px view gives a range of 2000, so a scrollY
                // of 500 reports 25. Integer division truncates, and min caps overscroll at 100.
                // With a child exactly as tall as the view the range is zero and no callback is
                // made.
                scrollListener.onScrollPercentChanged(
                        Math.min(oldt * 100 / maxScrollAreaHeight, 100),
                        Math.min(t * 100 / maxScrollAreaHeight, 100));
            }
            // スクロールビューの縦スクロール位置を記録
            lastScrollY = t;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Logger.log(TAG, "action up");
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every event to onTouchEvent, so scrolling still works while this
        // listener is set.
        return false;
    }

    /**
     * リスナーセッター
     *
     * @param listener リスナー
     */
    public void setScrollChangeListener(OnScrollPercentListener listener) {
        scrollListener = listener;
    }

    /**
     * スクロール開始時の縦スクロール位置を記録
     */
    final void recordStartY() {
        // スクロール開始時の縦スクロール位置を取得
        touchStartY = getScrollY();
        Logger.log(TAG, "startY = " + touchStartY);
    }

    /**
     * 初期化
     */
    private void init(Context context) {
        final RecipeDetailScrollView self = this;
        // Every constructor goes through init, so the touch listener and the runnable exist
        // however the view is created.
        setOnTouchListener(this);
        scrollRunnable = new RecipeDetailScrollCheckRunnable(self);
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs 属性セット
     */
    public RecipeDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * コンストラクタ
     *
     * @param context  コンテキスト
     * @param attrs    属性セット
     * @param defStyle スタイル
     */
    public RecipeDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /** スクロールビューリスナー */
    public interface OnScrollPercentListener {
        /**
         * スクロール位置が変更されたとき
         *
         * @param oldPercent 変更前スクロール位置
         * @param newPercent 変更後スクロール位置
         */
        void onScrollPercentChanged(int oldPercent, int newPercent);
    }
}
