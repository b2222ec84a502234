/*
 * Shows last week's step total, average steps and calorie total from a StampCardModel, plus a
 * lottery button whose image and clickability follow the lottery state in a HomeStatusModel. The
 * constructor inflates the layout into this view and binds the fields through the generated
 * binder, which also routes button clicks to onLottoButtonClicked. That method forwards to
 * openLottery on the hosting HomeActivity. setData and setLottoButton write to the bound fields,
 * so they only work after construction has finished binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.ProgressState;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

public final class PastWeekView extends VisibilityFrameView {
    TextView mAverageSteps;
    ImageView mLottoButton;
    TextView mTotalCalorieView;
    TextView mTotalStepsView;

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so the other children do
     * not shift.
     */
    void hideLottoButton() {
        mLottoButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Reached through the binder's click listener; nothing happens when no activity is found. A
     * host that is not a HomeActivity makes the cast throw.
     */
    void onLottoButtonClicked() {
        HomeActivity activity = (HomeActivity) ViewUtils.findActivity(this);
        if (activity != null) {
            activity.openLottery();
        }
    }

    public PastWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate returns this view as the root, so the children are found under it.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_data_past_week, this));
    }

    void setData(StampCardModel stampCardModel) {
        // A null model leaves the previously shown values in place.
        if (stampCardModel == null) {
            return;
        }
        String totalStepsStr = stampCardModel.getSumSteps();
        String averageStepsStr = stampCardModel.getAveSteps();
        String totalCalorieStr = stampCardModel.getSumCalorie();
        // Only calories get a default: a null total of steps or a null average goes to setText as
        // null, which a TextView shows as empty text.
        if (totalCalorieStr == null) {
            totalCalorieStr = "0";
        }
        this.mTotalStepsView.setText(totalStepsStr);
        this.mAverageSteps.setText(averageStepsStr);
        this.mTotalCalorieView.setText(totalCalorieStr);
    }

    void setLottoButton(HomeStatusModel statusModel) {
        // A null status counts as NONE and hides the button. The state itself must not be null,
        // because a switch on a null enum throws a NullPointerException.
        ProgressState state = (statusModel == null) ? ProgressState.NONE : statusModel.getLotteryState();
        switch (state) {
            case NONE:
                this.mLottoButton.setVisibility(View.INVISIBLE);
                return;
            case AVAILABLE:
                this.mLottoButton.setImageResource(R.drawable.selector_past_week_lotto_button);
                this.mLottoButton.setVisibility(View.VISIBLE);
                // AVAILABLE shows the active selector image and accepts clicks, so
                // onLottoButtonClicked can fire.
                this.mLottoButton.setClickable(true);
                return;
            case DONE:
                this.mLottoButton.setImageResource(R.drawable.std_dis_lottery_done);
                this.mLottoButton.setVisibility(View.VISIBLE);
                // DONE shows a finished image but turns clicks off, so the lottery cannot be
                // opened a second time from here.
                this.mLottoButton.setClickable(false);
                return;
            // Any other state leaves the button exactly as it was.
            default:
                return;
        }
    }
}
