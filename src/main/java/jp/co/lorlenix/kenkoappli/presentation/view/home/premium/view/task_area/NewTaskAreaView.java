/*
 * A FrameLayout that hosts the task cards container. It forwards data, phase, login-animation and
 * rotation values to the container, and it turns swipes, expansion and dismissals into calls on
 * one TaskAreaListener. A hidden flag suppresses dismiss, expand and touch dispatch. hide and
 * onHidden set the flag, and show and onShown clear it. Swipe-left and swipe-right callbacks from
 * the container are not gated by it. The constructor must bind the layout before it wires the
 * container listener, the touch listener and the layout observer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/**
 * メイン画面のタスクカード。
 */
public final class NewTaskAreaView extends FrameLayout implements TaskAreaView, TaskCardsContainer.OnSwipeListener {

    /**
     * Assigned by the generated binder during ButterKnife.bind in the constructor, so it is null
     * before that call.
     */
    TaskCardsContainer mTaskCardsContainer;

    /**
     * Starts false. While true, onDismissed, dispatchExpanded and dispatchTouch return without
     * doing anything.
     */
    private boolean hidden;

    /** イベントリスナーです。 */
    private TaskAreaListener eventListener;


    //////////////////////////////////////////////////////////////////

    public NewTaskAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view and binds mTaskCardsContainer. Every following line dereferences
        // that field.
        ButterKnife.bind(this, inflate(context, R.layout.apptop_view_task_cards, this));

        mTaskCardsContainer.setListener(this);

        // The same touch listener instance is also handed to the layout listener registered below.
        NewTaskAreaTouchListener listener = new NewTaskAreaTouchListener(this);
        setOnTouchListener(listener);

        // Lets children draw outside this view's bounds.
        setClipChildren(false);

        ViewTreeObserver observer = mTaskCardsContainer.getViewTreeObserver();
        // The observer belongs to the container's view tree, so the layout listener fires on its
        // layout passes.
        observer.addOnGlobalLayoutListener(new NewTaskAreaLayoutListener(this, listener));
    }


    //////////////////////////////////////////////////////////////////

    @Override
    public void setTaskCards(HomeSummary summary, CalorieData[] history) {
        mTaskCardsContainer.bindData(summary, history);
    }

    @Override
    public void show() {
        hidden = false;
    }

    @Override
    public void reset() {
        mTaskCardsContainer.selectFocusedCard();
    }

    @Override
    public void hide() {
        hidden = true;
    }

    @Override
    public void onSwipeLeft() {
        // A left swipe reports next = true and a right swipe reports false. With no listener set,
        // the event is dropped.
        if (eventListener != null) {
            eventListener.onSwipe(true);
        }
    }

    @Override
    public void onHidden() {
        hide();
    }

    @Override
    public void onSwipeRight() {
        if (eventListener != null) {
            eventListener.onSwipe(false);
        }
    }

    @Override
    public void onShown() {
        show();
    }

    /**
     * Forwards a dismissal only when the area is not hidden and a listener is set.
     */
    void onDismissed() {
        if (hidden) {
            return;
        }

        if (eventListener != null) {
            eventListener.onDismissed();
        }
    }

    @Override
    public void onPause() {
        // none.
    }

    @Override
    public void onResume() {
        // none.
    }

    @Override
    public void completeLoginAnim() {
        mTaskCardsContainer.completeLoginAnim();
    }

    @Override
    public void destroy() {
        // none.
    }

    @Override
    public void setEventListener(TaskAreaListener listener) {
        eventListener = listener;
    }

    @Override
    public void setFourLeavesAngle(float v) {
        // The normalized angle becomes a fraction of a full turn. For example, a normalized 90
        // degrees gives 0.25, and the container receives -0.25.
        float degree = ViewUtils.normalizeAngle(v);
        float finalValue = degree / 360.0F;
        mTaskCardsContainer.setShiftValue(-finalValue);
    }

    @Override
    public void setLoginAnimValue(float angle) {
        mTaskCardsContainer.setLoginAnimValue(angle);
    }

    @Override
    public void setPhase(boolean secondPhase) {
        mTaskCardsContainer.setPhase(secondPhase);
    }

    @Override
    public void onTaskAngle(HomeSummary.CompletionTask task, float degree) {
        // The task argument is ignored, and only the degree drives the shift.
        setFourLeavesAngle(degree);
    }

    /**
     * Reuses onSwipe, so expanded == true reaches the listener exactly like a left swipe.
     */
    void dispatchExpanded(boolean expanded) {
        if (hidden) {
            return;
        }

        if (eventListener != null) {
            eventListener.onSwipe(expanded);
        }
    }

    void dispatchTouch(float downX, float downY) {
        if (hidden) {
            return;
        }

        // The down coordinates are passed to the container unchanged.
        mTaskCardsContainer.onTouch(downX, downY);
    }

    /**
     * タスクエリアのイベントを受け取るリスナーです。
     */
    public interface TaskAreaListener {

        /**
         * next is true for a left swipe or an expansion, and false for a right swipe or a
         * collapse.
         */
        void onSwipe(boolean next);

        void onDismissed();

    }

}
