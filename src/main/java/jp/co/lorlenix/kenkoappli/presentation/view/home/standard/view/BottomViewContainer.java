/*
 * Holds the bottom area of the home screen, which shows either this week or a past week and fades
 * in and out as a whole. setSkinMode inflates one of two layouts and binds mThisWeekView and
 * mPastWeekView, so it must be called before any method that uses those fields. The show, reset
 * and data methods pass the work on to the two child views. fadeIn and fadeOut cancel a running
 * animation before starting their own, each with its own listener attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

/**
 * ホーム画面下部の今週・過去週の表示を切り替えるコンテナ
 */
final public class BottomViewContainer extends FrameLayout {
    
    private final Animation fadeInAnimation;
    private final Animation fadeOutAnimation;
    
    ThisWeekView mThisWeekView;
    PastWeekView mPastWeekView;
    SlideInListener slideInListener;
    
    public BottomViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_fadeout);
        // Fill-after keeps the animation's end state on the view after it finishes, instead of
        // returning to the starting state.
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setFillEnabled(true);
        fadeOutAnimation.setAnimationListener(new BottomViewHideListener(this));
        
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_fadein);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setFillEnabled(true);
        fadeInAnimation.setAnimationListener(new BottomViewShowListener(this));
    }
    
    void resetPastWeek() {
        mPastWeekView.hideLottoButton();
    }
    
    void resetThisWeek() {
        mThisWeekView.restoreAnimation();
    }
    
    void showPastWeek() {
        // Switching weeks resets the view being left and shows the other; showThisWeek does the
        // same in the opposite direction.
        mThisWeekView.reset();
        mPastWeekView.show();
    }
    
    void showThisWeek() {
        mThisWeekView.show();
        mPastWeekView.reset();
    }
    
    /**
     * フェードインのアニメーションを開始する。
     * @see BottomViewShowListener
     */
    void fadeIn() {
        stopCurrentAnimation();
        startAnimation(fadeInAnimation);
    }
    
    /**
     * フェードアウトアニメーションを開始する
     * @see BottomViewHideListener
     */
    void fadeOut() {
        stopCurrentAnimation();
        startAnimation(fadeOutAnimation);
    }
    
    /**
     * 過去週の表示データを反映する
     *
     * @param data  このViewのUIに反映させるデータ
     */
    void setDataPastWeek(StampCardModel data) {
        mPastWeekView.setData(data);
    }
    
    /**
     * 過去週の表示へLottoボタンを設定する
     *
     * @param model 表示状態
     */
    void setLottoMode(HomeStatusModel model) {
        mPastWeekView.setLottoButton(model);
    }
    
    /**
     * 今週・過去週の表示を初期状態に戻す
     */
    void refresh() {
        // Resets both children, unlike showPastWeek and showThisWeek, which show one of them.
        mThisWeekView.reset();
        mPastWeekView.reset();
    }
    
    /**
     * 今週の表示データを反映する
     * @param data 歩数や達成ステップ進展状況
     * @param createOnly 今週の表示に渡すフラグ
     */
    void setDataThisWeek(StampCardModel data, boolean createOnly) {
        mThisWeekView.bindData(data, createOnly);
    }
    
    void setSkinMode(boolean disneySkin) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (disneySkin) {
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.home_view_bottom_view_container_disney, this);
            // Binding happens here rather than in the constructor, so the child view fields stay
            // null until a skin mode is chosen.
            ButterKnife.bind(this, view);
            // 子Viewがはみ出して描画されるよう、親子ともクリップを無効にする
            setClipChildren(false);
            view.setClipChildren(false);
        } else {
            View view = inflater.inflate(R.layout.home_view_bottom_view_container_normal, this);
            ButterKnife.bind(this, view);
        }
    }
    
    public void setOnSlideInListener(SlideInListener slideInListener) {
        this.slideInListener = slideInListener;
    }
    
    private void stopCurrentAnimation() {
        Animation current = getAnimation();
        // Only an animation that has started and not yet ended is cancelled; a finished or
        // not-yet-started one is left alone.
        if (current != null && current.hasStarted() && !current.hasEnded()) {
            current.cancel();
        }
    }
    
    interface SlideInListener {
        void onSlideIn();
    }
}
