/*
 * Shows the outcome of a real-time lottery draw. It picks a background colour by plan and a win or
 * lose illustration, and shows the select button only on a win. While the screen is set up, the
 * lottery type and real-time id from the shared data are passed to HealthSubPresenter.loadItem.
 * Closing goes home or to the coupon list with a fade, and the select button opens the coupon list
 * for the stored campaign.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.history.HealthMainCallback;
import jp.co.lorlenix.kenkoappli.history.HealthSubPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;

public final class LotteryRealtimeResultActivity extends BaseLotteryActivity implements HealthMainCallback {
    // region member variable

    // ====================
    // View定義
    // ====================
    View lotteryBaseArea;

    ImageView resultImageView;

    View selectButton;

    View closeButton;

    private HealthSubPresenter subPresenter;
    // endregion

    // region life cycle method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_activity_lottery_result_realtime);

        // Must follow setContentView so the required views exist, and must come before any use of
        // the view fields below.
        ButterKnife.bind(this);

        // プレゼンタの準備
        subPresenter = new HealthSubPresenter(this, this);
        // 抽選結果詳細を取得
        final NotificationFrequency type = sharedData.getLotteryType();
        final Long realTimeLotteryId = sharedData.getRealTimeLotteryId();
        subPresenter.loadItem(type, realTimeLotteryId);
        // Any plan other than STANDARD gets the contractor background colour.
        final int backgroundColor = (appMode == PlanType.STANDARD)
                ? ContextCompat.getColor(this, R.color.lot_postcard_background)
                : ContextCompat.getColor(this, R.color.lot_contractor_postcard_background);
        lotteryBaseArea.setBackgroundColor(backgroundColor);
        // 結果を表示
        if (sharedData.isLottoWon()) {
            // 当選時
            resultImageView.setImageResource(R.drawable.illust_tousen2);
            selectButton.setVisibility(View.VISIBLE);
        } else {
            // 落選時
            resultImageView.setImageResource(R.drawable.illust_rakusen);
            // GONE rather than hidden, so a lost draw offers no coupon selection and the button
            // takes no layout space.
            selectButton.setVisibility(View.GONE);
        }
    }

    // endregion

    // region transition
    static Intent createIntent(Context context, PlanType appMode, LotterySharedData sharedData, LotteryKind caller) {
        // LotteryActivity.onMovieEnd builds its real-time result intent with this method. Unlike
        // LotteryActivity's own intents, it carries no RealTime flag.
        Intent intent = new Intent(context, LotteryRealtimeResultActivity.class);
        intent.putExtra("AppMode", appMode);
        intent.putExtra("SharedData", sharedData);
        intent.putExtra("Caller", caller);
        return intent;
    }
    // endregion

    // region view event method

    public void onCloseButtonClick() {
        openHomeOrCouponList();
        // The fade transition is applied right after the next screen is started and this one
        // finished.
        applyTransition(TransitionType.FADE_IN);
    }

    public void onSelectButtonClick() {
        // Opens the coupon list for the campaign id in the shared data, with the same fade as the
        // close button.
        showCouponList(sharedData.getCampaignId(), TransitionType.FADE_IN);
    }

    // endregion

    @Override
    public void onRefresh() {

    }
}
