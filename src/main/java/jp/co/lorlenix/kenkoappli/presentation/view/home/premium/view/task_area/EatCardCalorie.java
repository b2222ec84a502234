/*
 * Eat card that opens the calorie check: its photo is a fixed drawable set at construction, and
 * because getImageUrl returns null, setData never loads a remote image over it. The message text
 * and layout are set in setPhase rather than in updateMessage.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/** 食べるカード/摂取カロリー */
public final class EatCardCalorie extends AbsEatCard {

    /** カメラのアイコン */
    View mCameraImageView;
    private boolean phase;

    public EatCardCalorie(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPhotoView.setImageResource(R.drawable.card_img_calorie_check);
    }

    @Override
    protected void updateMessage() {
    }

    @Override
    protected void onCardClick() {
        HomeNavigator.INSTANCE.openCalorieCheck();
    }

    @Override
    protected void setPhase(boolean isFull) {
        // Full phase shows the full logo and camera icon with left-aligned text; otherwise the
        // half logo, the camera removed from layout, centred text and 1dp vertical logo padding.
        this.phase = isFull;

        mMessageView.setText(R.string.eat_card_calorie_check);

        if (this.phase) {
            mBannerLogoView.setImageResource(R.drawable.card_calorie_check_name);
            mCameraImageView.setVisibility(VISIBLE);
            mMessageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            mBannerLogoView.setImageResource(R.drawable.card_calorie_check_half_name);
            mCameraImageView.setVisibility(GONE);
            mMessageView.setGravity(Gravity.CENTER);

            int padding = ViewUtils.dpToPx(getContext(), 1f);
            mBannerLogoView.setPadding(0, padding, 0, padding);
        }
    }

    @Override
    protected String getImageUrl() {
        return null;
    }
}
