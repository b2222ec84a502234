/*
 * A slide-in menu page that rests off screen by its list's width and slides into view when its tab
 * is tapped. A single animator running from 0 to 1 drives both directions: start opens and reverse
 * closes. Each frame moves the page, rotates the tab arrow and reports progress to the listener,
 * while MenuPageAnimatorListener reports start and finish using the opened flag. Subclasses choose
 * the side, the items and the visibility test. mRecyclerView and mTabButton must be bound before
 * the page is attached or animated, since only refreshAdapter checks for null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.MenuAction;

public abstract class AbsMenuPageView extends FrameLayout {

    RecyclerView mRecyclerView;

    AbsMenuTabButton mTabButton;

    /**
     * Opening and closing share this animator, and reverse plays it back from 1 to 0.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    /**
     * Set before start or reverse so the animator listener reports the right direction; true while
     * opening or open.
     */
    boolean opened;

    MenuPageListener menuListener;

    protected AbsMenuPageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        animator.setDuration(400L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            final float fraction = (float) animation.getAnimatedValue();
            applyOffset(fraction);
        });
        animator.addListener(new MenuPageAnimatorListener(this));
    }

    private void applyOffset(float fraction) {
        // The offset is width × (1 − fraction): with a width of 600, a fraction of 0.25 leaves 450
        // px off screen, and 1 gives 0, fully shown. Left pages shift negative and right pages
        // positive.
        final float offset = mRecyclerView.getWidth() * (1 - fraction);
        if (isLeftSide()) {
            setTranslationX(-offset);
        } else {
            setTranslationX(offset);
        }

        mTabButton.rotateArrow(fraction);

        if (menuListener != null) {
            menuListener.onProgress(fraction);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClipChildren(false);
        final Activity activity = ViewUtils.getActivity(this);
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        final List<MenuAction> menuItems = getMenuItems();

        final MenuAdapter2 adapter = new MenuAdapter2(menuItems);

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new MenuLayoutListener(this));
    }

    final void onMenuTabClicked() {
        // Taps during a running slide are ignored, so the direction can't flip halfway.
        if (animator.isRunning())
            return;

        if (isVisible()) {
            opened = false;
            // reverse runs from the end value back to 0, which slides the page off screen.
            animator.reverse();
        } else {
            // Opening rebuilds the adapter from the current item filter and scrolls to the top
            // before the slide starts.
            loadMenuItems();
            GridLayoutManager layoutManagerNotify = (GridLayoutManager)mRecyclerView.getLayoutManager();
            layoutManagerNotify.scrollToPositionWithOffset( 0,0);

            // 前面に描画されるようにする
            getParent().bringChildToFront(this);

            opened = true;
            animator.start();
        }
    }

    public void loadMenuItems() {
        final List<MenuAction> menuItems = getMenuItems();
        final MenuAdapter2 adapter = new MenuAdapter2(menuItems);
        mRecyclerView.setAdapter(adapter);
    }

    public void setMenuListener(MenuPageListener menuListener) {
        this.menuListener = menuListener;
    }

    abstract void onOpenStart();

    abstract boolean isVisible();

    final void enableTab() {
        mTabButton.setClickable(true);
    }

    final void disableTab() {
        mTabButton.setClickable(false);
    }

    public AbsMenuTabButton getTabButton() {
        return mTabButton;
    }

    protected abstract boolean isLeftSide();

    protected abstract List<MenuAction> getMenuItems();

    final void showTab() {
        mTabButton.fadeIn();
    }

    final void hideTab() {
        mTabButton.setVisibility(INVISIBLE);
    }

    final boolean isAnimating() {
        return animator.isRunning();
    }

    final void refreshAdapter() {
        // This may be called before binding or before any adapter is set, and it does nothing in
        // either case.
        if (mRecyclerView == null)
            return;

        final RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null)
            return;

        adapter.notifyDataSetChanged();
    }

    final void resetIfLaidOut() {
        // A width of 0 means not laid out yet; resetting then would set translation 0 and leave
        // the page on screen.
        if (mRecyclerView.getWidth() > 0)
            resetPosition();
    }

    final void clickTabIfOpen() {
        if (isVisible()) {
            mTabButton.performClick();
        }
    }

    /**
     * Puts the page fully off screen on its side with the arrow at rest, the same state as
     * fraction 0, without animating.
     */
    final void resetPosition() {
        final int width = mRecyclerView.getWidth();
        if (isLeftSide()) {
            setTranslationX(-width);
        } else {
            setTranslationX(width);
        }
        mTabButton.rotateArrow(0);
    }

    /**
     * onProgress gets each frame's fraction from 0 to 1; onStarted and onFinished get the opened
     * flag.
     */
    interface MenuPageListener {

        void onProgress(float percentage);

        void onFinished(boolean wasOpen);

        void onStarted(boolean opening);
    }
}
