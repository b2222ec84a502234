/*
 * Task card for the walk task, whose bottom content depends on the login phase. When logged in it
 * shows a login layout; otherwise it inflates and binds the steps and calorie views. Outside the
 * logged-in case, refresh and selection post a delayed start that plays the footprint animation
 * and fades both views in over one second. A second posted runnable stops the step count after
 * that same second. Taps forwarded from the container open the calorie list dialog or trigger a
 * refresh, depending on where they land.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class TaskCardWalk extends AbsTaskCard {

    /**
     * The handler is static, so it is shared by every instance.
     */
    private static final Handler handler = new Handler();
    /**
     * Null until setPhase inflates the walk layout; the animation and tap paths check for this
     * first.
     */
    StepsView stepsView;
    CalorieView calorieView;
    View mStandardMark;
    private View calorieListButton;
    private boolean loggedIn;
    /**
     * Posted with a 300 ms delay by refresh and onSelected.
     */
    private final Runnable updateRunnable = this::startAnimation;
    /**
     * Posted by startAnimation to run 1000 ms later, the same as the animator's duration.
     */
    private final Runnable stopRunnable = this::stopAnimation;
    private final ValueAnimator animator;
    /**
     * Set by startAnimation and cleared by stopAnimation, so a start that arrives while a run is
     * in progress is ignored.
     */
    private boolean animating;

    public TaskCardWalk(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_walk);
        // A factor of 6 makes the output t to the power 12, so halfway through the second the
        // opacity is still about 0.0002 and almost all of the fade happens at the end.
        AccelerateInterpolator interpolator = new AccelerateInterpolator(6);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener((animation) -> {
            float value = (float) animation.getAnimatedValue();
            stepsView.setOpaque(value);
            calorieView.setOpaque(value);
        });
        // On cancel, this listener sets both views fully opaque.
        animator.addListener(new TaskCardWalkAnimatorListener(this));
    }

    private void startAnimation() {
        if (stepsView == null || calorieView == null) {
            return;
        }

        if (animating) return;

        stepsView.playFootprintAnimation();
        animator.start();
        animating = true;
        // The stop runs after 1000 ms whatever state the animator is in.
        handler.postDelayed(stopRunnable, 1000);
    }

    private void stopAnimation() {
        if (stepsView == null || calorieView == null) {
            return;
        }

        if (!animating) return;

        stepsView.stopStepCount();
        animating = false;
    }

    @Override
    boolean isAchieved() {
        // The card counts as achieved if either the walk task or the login task is completed.
        return data != null && (data.hasCompletedTask(HomeSummary.CompletionTask.WALK) || data.hasCompletedTask(HomeSummary.CompletionTask.LOGIN));
    }

    @Override
    void refresh() {
        if (stepsView != null) {
            stepsView.setData(data);
        }

        if (calorieView != null) {
            calorieView.bind(data, achievements);
        }

        // With no data or logged-in data, the entry animation is not scheduled.
        if(data == null){
            return;
        }

        if(data.isLoggedIn()){
            return;
        }

        // Only the card in the center slot schedules its entry animation on refresh.
        if(isCenterCard()){
            handler.postDelayed(updateRunnable, 300);
        }
    }

    @Override
    void onSelected() {
        if(data == null){
            return;
        }

        // This uses the phase set through setPhase, not the flag in the data.
        if (loggedIn) {
            return;
        }

        // Pending starts are dropped so that repeated selection does not stack animations. A
        // pending stop is kept so that a running animation still ends.
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 300);
    }

    @Override
    void setPhase(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
        // Old content is removed first, so each call leaves exactly one layout in the bottom
        // content.
        mBottomContent.removeAllViews();
        Context context = getContext();
        if (loggedIn) {
            mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_login);
            mTitleImageView.setImageResource(R.drawable.task_title_login);
            FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_login, mBottomContent);
        } else {
            mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_walk);
            mTitleImageView.setImageResource(R.drawable.task_title_walk);
            mStandardMark.setVisibility(VISIBLE);
            View content = FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_walk, mBottomContent);
            bindViews(content);
        }
    }

    private void bindViews(View view) {
        stepsView = ButterKnife.findById(view, R.id.cardStepView);
        calorieView = ButterKnife.findById(view, R.id.cardCalorieView);
        calorieListButton = ButterKnife.findById(view, R.id.calorieListButton);

        // Neither child is clickable, so taps on them are matched by coordinates in
        // onScrollChanged.
        stepsView.setClickable(false);
        calorieListButton.setClickable(false);
    }

    /**
     * Only the right edge is checked: any x left of the steps view's right edge on screen counts.
     * For example, a view at 40 with width 300 accepts any x below 340.
     */
    private boolean isTouchOnSteps(float x) {
        int width = stepsView.getWidth();

        // A zero width means the view is not laid out yet, so the touch does not count.
        if (width == 0) {
            return false;
        }

        int[] location = new int[2];
        stepsView.getLocationOnScreen(location);
        return x < (location[0] + width);
    }

    @Override
    void onScrollChanged(float x, float y) {
        if (loggedIn) {
            return;
        }

        if (calorieView == null) {
            return;
        }

        if (achievements == null) {
            return;
        }

        if (AbsTaskCard.isTouchInside(x, y, calorieListButton)) {
            HomeNavigator.INSTANCE.showCalorieListDialog();
            return;
        }

        if (isTouchOnSteps(x)) {
            // The card is dimmed to 75% alpha before the navigator refresh.
            setAlpha(0.75f);
            HomeNavigator.INSTANCE.refresh();
        }
    }
}
