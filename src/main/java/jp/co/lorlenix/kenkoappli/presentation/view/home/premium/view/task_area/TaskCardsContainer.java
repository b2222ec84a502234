/*
 * Horizontal strip of task cards that scrolls endlessly. Its translation is wrapped into one strip
 * width, and draw paints a shifted second copy of the strip, so there is no gap at either end.
 * Layout sizes live in static fields that are computed once after the first layout and shared by
 * every instance. On each draw the current translation is pushed into AbsTaskCard's shared state
 * before the cards redraw. Taps are routed by x: the side margins become swipe left or right, and
 * the middle goes to the focused card.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public final class TaskCardsContainer extends LinearLayout {

    /**
     * Width of the whole strip. Because it is static, recomputeLayout sets it once for all
     * containers, and it is zero until then.
     */
    private static float cardWidth;
    private static int cardCount;
    /**
     * Width of one card slot, which is the strip width divided by the child count.
     */
    private static float slotWidth;
    private static float leftBound;
    private static float rightBound;
    /**
     * How far the strip reaches past the screen width; once the strip is translated further left
     * than this, a copy is drawn on the right.
     */
    private static float wrapThreshold;
    /**
     * Left margin that centers one slot on the screen. It also serves as the left tap bound.
     */
    private static float centerOffset;
    private final float screenWidth;
    /**
     * Children in layout order, filled in onFinishInflate. The list index matches the index given
     * to each card and used by getFocusedCard.
     */
    private final List<AbsTaskCard> cards = new LinkedList<>();
    private OnSwipeListener listener;

    public TaskCardsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClipChildren(false);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // Only registers the layout listener when no container has computed the shared sizes yet.
        if (cardWidth <= 0) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new TaskCardsContainerLayoutListener(this));
        }
    }

    /**
     * For example, a 1440 px screen gives a 5040 px strip. With 4 children the slots are 1260,
     * wrapThreshold is 3600, centerOffset is 90, and the bounds are 90 and 1350.
     */
    final void recomputeLayout() {
        cardWidth = getWidth();
        cardCount = getChildCount();
        slotWidth = cardWidth / cardCount;
        wrapThreshold = cardWidth - screenWidth;
        centerOffset = (screenWidth - slotWidth) / 2;
        leftBound = centerOffset;
        rightBound = screenWidth - leftBound;
    }

    private void updateCardTranslation() {
        // Publishes the current translation through a static on AbsTaskCard, then redraws each
        // card so it can place itself.
        AbsTaskCard.setTranslation(getTranslationX());
        for (AbsTaskCard card : cards) {
            card.invalidate();
        }
    }

    private AbsTaskCard getFocusedCard() {
        // index of the slot nearest to the current scroll position, wrapped around
        int index = ViewUtils.positiveMod(Math.round(ViewUtils.positiveMod(-getTranslationX(), cardWidth) / slotWidth), cardCount);
        // For example, with a translation of -2600, a strip of 5040 and a slot of 1260, 2600 /
        // 1260 rounds to 2, so card 2 is focused.
        return cards.get(index);
    }

    void selectFocusedCard() {
        AbsTaskCard focused = getFocusedCard();
        focused.onSelected();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // All drawing is shifted right by centerOffset, so the slot at translation 0 sits in the
        // middle of the screen.
        canvas.translate(centerOffset, 0);
        super.draw(canvas);

        // Java's % keeps the sign of the left side, so diff is non-negative while the strip's left
        // edge is on screen, and then a copy is drawn one strip width to the left. For example, a
        // translation of -3700 gives diff -3610, which is below -3600, so the right edge is at
        // 1430 and a copy fills in on the right.
        float diff = (getTranslationX() + centerOffset) % cardWidth;

        // draw a shifted copy so the cards appear to loop endlessly
        if (diff >= 0) {
            canvas.save();
            canvas.translate(-cardWidth, 0);
            super.draw(canvas);
            canvas.restore();
        } else if (diff < -wrapThreshold) {
            canvas.save();
            canvas.translate(cardWidth, 0);
            super.draw(canvas);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams params = getLayoutParams();
        // Makes the strip 3.5 screens wide; recomputeLayout derives all slot sizes from the width
        // this produces.
        params.width = (int) (3.5f * screenWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs on every draw, so the cards read the translation in effect for this frame.
        updateCardTranslation();
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cards.clear();
        // Every child must be an AbsTaskCard, or the cast throws.
        for (int i = 0, l = getChildCount(); i < l; i++) {
            AbsTaskCard card = (AbsTaskCard) getChildAt(i);
            card.setIndex(i);
            cards.add(card);
        }
    }

    public void setListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    void setLoginAnimValue(float value) {
        AbsTaskCard.setLoginValue(value);
        for (AbsTaskCard card : cards) {
            card.invalidate();
        }
    }

    void setPhase(boolean isLoggedIn) {
        for (AbsTaskCard card : cards) {
            card.setPhase(isLoggedIn);
        }
    }

    void setShiftValue(float value) {
        // The value is a fraction of the strip, wrapped into [0, 1). For example, -0.25 becomes
        // 0.75, which is 3780 px on a 5040 px strip.
        value = ViewUtils.positiveMod(value, 1);
        setTranslationX(cardWidth * value);
    }

    @Override
    public void setTranslationX(float translationX) {
        // Positive values past one slot are moved one strip width left; with the numbers above,
        // 3780 becomes -1260. This relies on recomputeLayout having set the shared widths.
        float modTranslation = translationX % cardWidth;
        if (modTranslation > slotWidth) {
            modTranslation -= cardWidth;
        }
        super.setTranslationX(modTranslation);
        // Redraws the container so draw can choose which copy of the strip is needed at the new
        // offset.
        invalidate();
    }

    void onTouch(float x, float y) {
        // The margins outside the centered slot act as swipe buttons, and a null listener drops
        // those taps.
        if (x < leftBound) {
            if (listener != null) {
                listener.onSwipeLeft();
            }
        } else if (x > rightBound) {
            if (listener != null) {
                listener.onSwipeRight();
            }
        } else {
            // The focused card gets x measured from the centered slot's left edge. For example,
            // with centerOffset 90, a tap at 700 reaches the card as 610.
            getFocusedCard().onScrollChanged(x - centerOffset, y);
        }
    }

    void bindData(HomeSummary summary, CalorieData[] timeline) {
        for (AbsTaskCard card : cards) {
            card.bind(summary, timeline);
        }
    }

    void completeLoginAnim() {
        // Sets the login value straight to 1 and redraws every card.
        AbsTaskCard.setLoginValue(1);
        for (AbsTaskCard card : cards) {
            card.invalidate();
        }
    }

    /**
     * Receives taps on the left and right margins of the strip as swipe requests.
     */
    interface OnSwipeListener {

        void onSwipeLeft();

        void onSwipeRight();
    }
}
