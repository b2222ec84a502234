/*
 * Week stamp card that switches between two skins and shows one stamp per day. setSkinMode must
 * run before bindData. It chooses currentLayer, whose background bindData replaces, and it makes
 * each StampContainerView create the StampView that bindData later fills. bindData picks the card
 * background from whether the model has a current step and from CardStore readiness. It then
 * passes the step records, by position, to the seven containers bound by
 * StampCardView$$ViewBinder. setError swaps the toggle for an error indicator, and a toggle click
 * reports onCardAchieved(true) to the inherited listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.DailyStepRecord;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

/**
 * ホーム画面で今週のスタンプを曜日ごとに表示するカードのビュー。
 */
public final class StampCardView extends BaseCardView {

    /**
     * The layer whose background bindData changes: mLayerTopView when disneySkin is true,
     * otherwise mLayerBottomView. It is null until setSkinMode runs.
     */
    private View currentLayer;

    View mAlternativeErrorIndication;

    View mLayerBottomView;

    View mLayerTopView;

    List<StampContainerView> mStampContainerViews;

    View mToggleButton;

    public StampCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view, and its views are then bound to the fields
        // through StampCardView$$ViewBinder.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_stamp_card, this));
    }

    private void setBackgroundDisney(boolean achieved) {
        final int resId;
        if (achieved) {
            // An achieved card uses wrap_01 when CardStore is ready and wrap_02 otherwise. A card
            // with no current step always uses wrap_04.
            resId = CardStore.INSTANCE.isReady() ?
                    R.drawable.std_dis_card_wrap_01 : R.drawable.std_dis_card_wrap_02;
        } else {
            resId = R.drawable.std_dis_card_wrap_04;
        }
        currentLayer.setBackgroundResource(resId);
    }

    private void setBackgroundNormal(boolean achieved) {
        final int resId;
        if (achieved) {
            resId = CardStore.INSTANCE.isReady() ?
                    R.drawable.std_top_card_wrap_01 : R.drawable.std_top_card_wrap_02;
        } else {
            resId = R.drawable.std_top_card_wrap_04;
        }
        currentLayer.setBackgroundResource(resId);
    }

    void bindData(StampCardModel stampCardModel, boolean disneySkin) {

        // The same flag drives both the background choice and every stamp's state resolution for
        // today.
        final boolean hasCurrentStep = stampCardModel.hasCurrentStep();
        if (disneySkin) {
            setBackgroundDisney(hasCurrentStep);
        } else {
            setBackgroundNormal(hasCurrentStep);
        }

        final List<DailyStepRecord> steps = stampCardModel.getStepList();
        int index = 0;
        for (StampContainerView stampView : mStampContainerViews) {
            // The step list must have at least as many entries as there are containers (seven), or
            // List.get throws. Index 0 goes to the first container, which is the Saturday stamp.
            final DailyStepRecord currentSteps = steps.get(index);
            stampView.bindStamp(currentSteps, hasCurrentStep);
            index++;
        }
    }

    void onToggleButtonClicked() {
        // The inherited listener is copied to a local so the null check and the call use the same
        // reference.
        final CardEventListener cardEventListener = this.cardEventListener;
        if (cardEventListener != null) {
            cardEventListener.onCardAchieved(true);
        }
    }

    /**
     * The error branch disables the toggle. The non-error branch hides the indicator and restores
     * the toggle's visibility, enabled state and clickability.
     */
    void setError(boolean error) {
        if (error) {
            mAlternativeErrorIndication.setVisibility(VISIBLE);
            mToggleButton.setVisibility(INVISIBLE);
            mToggleButton.setEnabled(false);
            mToggleButton.setClickable(false);
        } else {
            mAlternativeErrorIndication.setVisibility(INVISIBLE);
            mToggleButton.setVisibility(VISIBLE);
            mToggleButton.setEnabled(true);
            mToggleButton.setClickable(true);
        }
    }

    void setSkinMode(boolean disneySkin) {
        if (disneySkin) {
            // With disneySkin true, the top layer carries the card background and is shown, and
            // the bottom layer gets a fixed blue background.
            currentLayer = mLayerTopView;
            currentLayer.setVisibility(VISIBLE);
            mLayerBottomView.setBackgroundResource(R.drawable.std_dis_card_bg_blue);
            mAlternativeErrorIndication.setBackgroundResource(R.drawable.std_dis_card_wrap_03);
        } else {
            currentLayer = mLayerBottomView;
            // With disneySkin false, the bottom layer carries the background, and the top layer is
            // hidden so it cannot cover it.
            mLayerTopView.setVisibility(INVISIBLE);
            mAlternativeErrorIndication.setBackgroundResource(R.drawable.std_top_card_wrap_03);
        }
        for (StampContainerView view : mStampContainerViews) {
            // Each call makes every container build and add a new stamp view for this skin.
            view.setSkinMode(disneySkin);
        }
    }
}
