/*
 * Base for task cards whose root views are scaled, faded and pivoted from a scroll offset shared
 * by all cards through static fields. On every draw updateCard works out the centred index, gives
 * the centred card scale and alpha from its distance to the centre, gives its two neighbours fixed
 * values, and applies them. bind stores data, calls the subclass refresh and sets the achieved
 * badge.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/** 課題カード */
public abstract class AbsTaskCard extends FrameLayout {

    /**
     * Shared by all cards; at 0 no card counts as centred and updateCard does nothing.
     */
    static int cardCount;    // カードの枚数

    static float maxTranslation = 0f;    // スクロール値の上限

    /** カードのタイトル画像 */
    ImageView mTitleImageView;
    /** 課題達成時のフラグ */
    ImageView mAchievedFlag;
    /** 指定の課題を達成したかを表すインジケーターを含む、AppTop上で課題達成状況を表すカード */
    View mRootCardView;
    /** カードの下部コンテンツ */
    ViewGroup mBottomContent;
    // カード幅
    float cardWidth;
    // カードの中心のオフセット値
    float centerOffset;

    /**
     * Pivot X for a card left of centre; pivotX replaces it on the centred card while the global
     * scale is below 1, and pivotY applies to every updated card.
     */
    float pivotOffsetX;
    float pivotX;
    float pivotY;


    protected HomeSummary data;
    protected CalorieData[] achievements;
    protected static final Drawable placeholder = new ColorDrawable(Color.TRANSPARENT);

    private final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared multiplier on each card's scale and alpha, set by setLoginValue; it takes effect on
     * the next draw.
     */
    private static float globalScale = 1f;

    private int index;

    private static float translation;

    /**
     * Set by updatePivot or setPivotForSide; a card that is neither centred nor a neighbour keeps
     * its last factors, which start at 0, so it draws at scale 0 and alpha 0 until first reached.
     */
    private float scaleFactor;

    private float alphaFactor;

    public AbsTaskCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.apptop_view_task_card_common, this);
        ButterKnife.bind(this, view);


        // ViewGroups skip onDraw by default; without this updateCard would never run.
        setWillNotDraw(false);

        getViewTreeObserver().addOnGlobalLayoutListener(new TaskCardLayoutListener(this));
    }

    /**
     * TaskCardのデータをバインドする。
     *
     * @param data 表示データ
     * @param achievements 達成状況を表わすデータ
     */
    final void bind(HomeSummary data, CalorieData[] achievements) {
        this.data = data;
        this.achievements = achievements;
        refresh();

        if (isAchieved()) {
            mAchievedFlag.setVisibility(VISIBLE);
        } else {
            mAchievedFlag.setVisibility(INVISIBLE);
        }
    }

    abstract void refresh();

    private int getFocusedIndex() {
        if (cardCount == 0) {
            return -1;
        }

        // E.g. translation -250 with centerOffset 100 gives -2.5, Math.round makes it -2, negated
        // to 2 before wrapping by cardCount.
        int centerIndex = -Math.round(translation / centerOffset);
        return ViewUtils.wrapIndex(centerIndex, cardCount);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        updateCard();
        super.onDraw(canvas);
    }

    protected static boolean isTouchInside(float rawX, float rawY, View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        final float left = location[0];
        final float top = location[1];

        final float right = left + view.getWidth();
        final float bottom = top + view.getHeight();

        // Edges count as inside: a view at screen (10, 20) sized 100x50 accepts raw x 10..110 and
        // y 20..70.
        return !(rawX < left || rawX > right || rawY < top || rawY > bottom);
    }

    /**
     * Ratio 0 gives 1.0, ±0.5 gives 0.85 and ±1 gives 0.7; magnitudes above 1 drop below 0.7.
     */
    private static float computeScale(float distanceRatio) {
        // scale in 0.7 ~ 1.0
        return 0.7f + 0.3f * (1f - Math.abs(distanceRatio));
    }

    // 中心からの相対距離をカード幅を基準に求める
    private float computeDistanceRatio() {
        float offsetX = translation;

        final float replace = offsetX + cardWidth;
        float distance = ViewUtils.wrap(replace, centerOffset);
        // The card width is added before wrapping by centerOffset and removed after, and the
        // result is expressed in card widths; negative values take the left-pivot branch in
        // updatePivot.
        return (distance - cardWidth) / cardWidth;
    }

    private void updatePivot() {
        float distanceRatio = computeDistanceRatio();

        if (globalScale < 1f) {
            mRootCardView.setPivotX(pivotX);
        } else if (distanceRatio < 0f) { // 左にある場合
            mRootCardView.setPivotX(pivotOffsetX);
        } else { // 右にある場合
            mRootCardView.setPivotX(0f);
        }

        scaleFactor = computeScale(distanceRatio);
        alphaFactor = computeAlpha(distanceRatio);
    }

    private float computeAlpha(float distanceRatio) {
        // The eased falloff gives alpha 1.0 at ratio 0, 0.85 at ±0.5 and 0.7 at ±1.
        return 1 - 0.3f * interpolator.getInterpolation(Math.abs(distanceRatio));
    }

    abstract void onScrollChanged(float offsetX, float offsetY);

    private void applyScaleAndAlpha() {
        // E.g. scale factor 0.85 at global scale 0.5 gives 0.425; alpha is multiplied the same
        // way.
        float targetScale = scaleFactor * globalScale;
        // Update card item
        mRootCardView.setScaleX(targetScale);
        mRootCardView.setScaleY(targetScale);
        float alpha = alphaFactor * globalScale;
        mRootCardView.setAlpha(alpha);
    }

    private void updateCard() {
        int focusedIndex = getFocusedIndex();
        if (focusedIndex < 0) {
            return;
        }

        int prevIndex = ViewUtils.wrapIndex(focusedIndex - 1, cardCount);
        int nextIndex = ViewUtils.wrapIndex(focusedIndex + 1, cardCount);

        // Only the centred card and its two neighbours get new factors; if prevIndex equals
        // nextIndex the left branch wins because it is tested first.
        if(index == focusedIndex) {
            updatePivot();
        } else if (index == prevIndex) {
            setPivotForSide(true);
        } else if (index == nextIndex) {
            setPivotForSide(false);
        }

        mRootCardView.setPivotY(pivotY);

        // 左右の場合はフェードアウト
        applyScaleAndAlpha();
    }

    private void setPivotForSide(boolean isLeft) {
        if (isLeft) {
            mRootCardView.setPivotX(pivotOffsetX);
        } else {
            mRootCardView.setPivotX(0f);
        }
        scaleFactor = 0.7f;
        alphaFactor = 0.7f;
    }

    static void setTranslation(float translation) {
        if (maxTranslation <= 0) { // 上限が未設定の場合は0で固定
            AbsTaskCard.translation = 0;
        } else {
            AbsTaskCard.translation = ViewUtils.wrap(translation, maxTranslation);
        }
    }

    abstract boolean isAchieved();

    abstract void setPhase(boolean isFull);

    public static void setLoginValue(float value) {
        globalScale = value;
    }


    public void setIndex(int index) {
        this.index = index;
    }


    abstract void onSelected();


    /**
     * この{@link AbsTaskCard}が中心にあるかを検証
     *
     * @return 中心にある場合はtrue
     */
    protected boolean isCenterCard() {
        if (cardCount == 0) {
            return false;
        }
        return index == getFocusedIndex();
    }

}
