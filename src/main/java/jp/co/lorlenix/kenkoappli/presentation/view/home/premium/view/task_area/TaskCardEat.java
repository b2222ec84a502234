/*
 * A task card for meals. Its content is one of two layouts chosen by phase. setPhase rebuilds that
 * content and collects the AbsEatCard children. refresh passes the summary to each collected card,
 * and a scroll point triggers the click of the first card containing it. Until setPhase runs,
 * there are no cards, so refresh and scroll events do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.LinkedList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/**
 * タスクカードの実装クラスです。
 */
public final class TaskCardEat extends AbsTaskCard {

    /** 第2フェーズかどうか。 */
    private boolean secondPhase;

    /** 食事カードを含むContainer。 */
    private ViewGroup cardsContainer;

    /**
     * Filled only by setPhase, and cleared at the start of every call.
     */
    private final Collection<AbsEatCard> eatCards;


    //////////////////////////////////////////////////////////////////

    public TaskCardEat(Context context, AttributeSet attrs) {
        super(context, attrs);
        eatCards = new LinkedList<>();

        // The achieved ribbon is set once, while the content waits for setPhase.
        mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_eat);
    }

    private void adjustBottomMargin() {
        // APIが低い場合のレイアウト調整
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above the layout is used as inflated. Below that, the bottom margin
            // becomes -3dp.
            return;
        }

        Context context = getContext();
        ViewGroup.LayoutParams params = cardsContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
        margin.bottomMargin = ViewUtils.dpToPx(context, -3.0f);
    }

    @Override
    void onScrollChanged(float centeredX, float centeredY) {
        // 座標上にある食事カードを処理する。
        for (AbsEatCard card : eatCards) {
            // The first card containing the point wins, and later cards are not checked.
            if (isTouchInside(centeredX, centeredY, card)) {
                card.onCardClick();
                break;
            }
        }
    }

    @Override
    boolean isAchieved() {
        // Null data counts as not achieved.
        return data != null && data.hasCompletedTask(HomeSummary.CompletionTask.EAT);
    }

    @Override
    void refresh() {
        for (AbsEatCard card : eatCards) {
            // Every card receives the same summary, including null.
            card.setData(data);
        }
    }

    @Override
    void setPhase(boolean secondPhase) {
        this.secondPhase = secondPhase;
        // Removes the previous layout and card list, so repeated calls do not stack content.
        mBottomContent.removeAllViews();
        eatCards.clear();

        Context context = getContext();
        View container;
        // Both phases use the same title image.
        mTitleImageView.setImageResource(R.drawable.task_title_eat_1);

        if (this.secondPhase) {
            container = FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_eat_2nd, mBottomContent);
        } else {
            container = FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_eat_1st, mBottomContent);
        }

        cardsContainer = ButterKnife.findById(container, R.id.eatCardsContainer);
        // Only direct children of the container are examined, so nested cards are not collected.
        final int count = cardsContainer.getChildCount();
        for (int n = 0; n < count; n++) {
            View view = cardsContainer.getChildAt(n);
            if (view instanceof AbsEatCard) {
                AbsEatCard ec = (AbsEatCard) view;
                eatCards.add(ec);

                // 食事カードにフェーズを伝える。
                ec.setPhase(this.secondPhase);
            }
        }

        // Must follow the cardsContainer assignment, because it edits that view's layout params.
        adjustBottomMargin();
    }

    /**
     * Selection needs no reaction on this card.
     */
    @Override
    void onSelected() {

    }
}
