/*
 * Shows this week's steps and calories in the standard UI. The constructor inflates and binds the
 * layout and restyles inherited views. It also picks a character image and registers a
 * ThisWeekLayoutListener on the image. adjustImageMargin sizes the image overlap from the band
 * area's height, and setAchieved swaps the band background. The inherited animation and
 * monthly-button hooks are empty here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * ホーム画面（通常 UI）の今週の歩数・消費カロリー表示
 */
public final class ThisWeekViewNormal extends ThisWeekView {

    /** キャラクター画像 */
    ImageView mImageView;

    /** 歩数＆消費カロリー帯を配置しているエリア（画像の位置調整に使用） */
    View mStepsAndCalorieArea;

    public ThisWeekViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);

        // mImageView is set only by this bind, so the bind must come before the listener
        // registration and image calls below.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_data_this_week_normal, this));

        // レイアウト確定後に画像の下マージンを調整する
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ThisWeekLayoutListener(this)
        );

        // カロリーボタンをノーマル用の背景に差し替え
        mCalorieView.setBackgroundResource(R.drawable.selector_home_calorie_button_normal);

        // 歩数の数字・残り表示の色をノーマルUI向けのダークグレーに統一
        final int darkGray = ViewUtils.getColor(context, R.color.home_dark_gray);
        mStepsView.setTextColor(darkGray);
        mRemainingStepsView.setTextColor(darkGray);

        // 条件に応じて NFL 用のキャラクター画像に切り替える
        if (NetworkUtil.isNfl()) {
            // NetworkUtil.isNfl is checked only once, here in the constructor; a later change does
            // not swap the image.
            mImageView.setImageResource(R.drawable.std_top_charactor_nfl);
        } else {
            mImageView.setImageResource(R.drawable.std_top_charactor);
        }
    }

    /**
     * ThisWeekLayoutListener から呼び出されるフック。
     * 歩数&消費カロリー帯の高さに合わせて、画像の下側マージン（bottomMargin）を負値で調整します。
     */
    final void adjustImageMargin() {
        int areaHeight = mStepsAndCalorieArea.getHeight();
        // The cast requires the image's parent to give it margin-capable layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mImageView.getLayoutParams();
        // エリアの高さの 8% 分だけ画像を下にはみ出させる
        final float OVERLAP_RATIO = 0.08f;
        // Example: an area 250 px tall gives 250 × 0.08 = 20, so bottomMargin is -20; the int cast
        // truncates toward zero, so 251 px also gives -20, and before layout a height of 0 gives
        // 0.
        params.bottomMargin = (int) -(areaHeight * OVERLAP_RATIO);
    }

    /**
     * ミッション達成時に帯の背景を差し替える。
     */
    @Override
    protected void setAchieved(boolean achieved) {
        // Only the band background changes; the text colors set in the constructor stay the same
        // either way.
        if (achieved) {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_top_task_mater_achieved);
        } else {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_top_task_mater);
        }
    }

    // ノーマル UI では以下の処理は行わない
    @Override
    protected void restoreAnimation() {
    }

    @Override
    protected void stopCardAnimation() {
    }

    @Override
    protected void startEntryAnimation() {
    }

    @Override
    protected void hideMonthlyButton() {
    }

    @Override
    protected void resetAnimation() {
    }
}
