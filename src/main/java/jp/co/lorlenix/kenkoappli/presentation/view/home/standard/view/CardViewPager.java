/*
 * A ViewPager that is its own page transformer and turns paging events into calls on an
 * OnFlickListener. A negative page margin of 32% of the screen width lets neighbouring cards
 * overlap the current one, and two pages are kept on each side. During a drag, transformPage
 * passes each page's position to the AbsCardFragment held in that page's tag. A swipe confirms the
 * selected position only when scrolling goes idle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * フリックによるカードのスライド制御と再描画処理
 * see: CardViewPager#transformPage
 */

public final class CardViewPager extends ViewPager implements ViewPager.PageTransformer {
    
    private static final String TAG = CardViewPager.class.getCanonicalName();
    
    private int selectedPosition;
    private int pendingPosition;
    private boolean dragging;
    
    private OnFlickListener flickListener;
    
    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, this);
        addOnPageChangeListener(new PageChangeListener());
        // On a 1080-pixel-wide screen the margin is -(1080 × 0.32) = -345.6, truncated to -345
        // pixels.
        setPageMargin((int) -(getResources().getDisplayMetrics().widthPixels * 0.32f));
        setOffscreenPageLimit(2);
    }
    
    AbsCardFragment getFragmentAt(int position) {
        android.support.v4.view.PagerAdapter adapter = getAdapter();
        int count = adapter.getCount();
        // Valid positions run from 0 to count - 1; any other position returns null, and so does
        // every position when the adapter is empty. An adapter must already be set.
        if (position < 0 || position > count - 1) {
            return null;
        }
        // The adapter's instantiateItem result is cast, so every page object must be an
        // AbsCardFragment.
        return (AbsCardFragment) adapter.instantiateItem(this, position);
    }
    
    AbsCardFragment getCurrentFragment() {
        int current = getCurrentItem();
        return getFragmentAt(current);
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(position);
        // A programmatic move sets selectedPosition at once, without waiting for the idle state
        // that confirms swipes.
        selectedPosition = position;
    }

    public void setOnFlickListener(OnFlickListener onFlickListener) {
        this.flickListener = onFlickListener;
    }
    
    /**
     * ドラッグ中のカードアニメーションを行う
     *
     * @param page カードFragmentのView
     * @param alpha ページの位置
     */
    @Override
    public void transformPage(View page, float alpha) {
        // Pages scale only from the start of a drag until the next idle state; a programmatic
        // scroll without a drag leaves them alone.
        if (!dragging) {
            return;
        }
        Object tag = page.getTag();
        if (tag instanceof AbsCardFragment) {
            AbsCardFragment fragment = (AbsCardFragment) tag;
            fragment.onPageScrolled(alpha);
        }
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        
        /**
         * スライド時の子Viewに適用するアニメーションを行う
         * @param position 表示中の位置
         * @param alpha 0.0 - 1.0
         * @param pixels offset
         */
        @Override
        public void onPageScrolled(int position, float alpha, int pixels) {
            // Near-zero fractions are ignored, which also skips the resting state where the
            // fraction is 0.
            if (alpha < 0.01f) {
                return;
            }
            // The offset is signed against the confirmed card: toward the next page it is alpha
            // itself; toward the previous page, position is one lower, so alpha 0.7 becomes -0.3.
            float offset = position == selectedPosition ? alpha : alpha - 1.0f;
            flickListener.onPageScrolled(selectedPosition, offset, pixels);
        }
        
        /**
         * ジェスチャー状態の通知
         * @param state ジェスチャー状態
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            Logger.debug(TAG, " onPageScrollStateChanged() " + state);
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    dragging = false;
                    // Only here does the pending selection become selectedPosition, so
                    // onPageScrolled keeps measuring against the card the drag started from.
                    selectedPosition = pendingPosition;
                    flickListener.onDragEnded(selectedPosition);
                    break;
                }
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    dragging = true;
                    flickListener.onDragStarted();
                    break;
                }
                default: {
                    break;
                }
            }
        }
        
        /**
         * 選択された位置を保持し、通知する
         * (確定はスクロール停止時に行う)
         *
         * @param position 選択された位置
         */
        @Override
        public void onPageSelected(int position) {
            Logger.debug(TAG, " onPageSelected() " + position);
            pendingPosition = position;
            flickListener.onPageSelected(position);
        }
    }
    
    interface OnFlickListener {
        
        /**
         * スクロールしている座標の現位置の状態
         * @param position カレント
         * @param alpha 0.0 - 1.0
         * @param pixels offset
         */
        void onPageScrolled(int position, float alpha, int pixels);
        
        /**
         * ページ選択変更イベント
         * @param position 選択された位置
         */
        void onPageSelected(int position);
        
        /**
         * ドラッグ終了したタイミングで通知される
         * @param position カレント
         */
        void onDragEnded(int position);

        /**
         * ドラッグが始まったタイミングで通知される
         */
        void onDragStarted();
    }
}
