/*
 * Builds the weekly steps card. The constructor resolves the ribbon colours, inflates and binds
 * the layout, then shows the current week. loadSteps pulls the step history and home status
 * through the presenters and pushes them into the stamps, today's values and the lottery ribbon.
 * setTopInfo passes the top model to the average view, and the two click handlers hand off to
 * OrganizationTopNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.calorie.HomePresenter;
import jp.co.lorlenix.kenkoappli.calorie.ReservationPresenter;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.StepCalorieModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;

/**
 * ホーム画面「週間歩数」カードのビュー.
 */
public final class WeeklyStampCardView extends FrameLayout {

    /** 週間スタンプビュー */
    WeeklyStampsView mWeeklyStampsView;

    /** 「本日の歩数/消費カロリー」ビュー */
    StepsAndCalorieView mStepsAndCalorieView;

    /** 平均歩数ビュー */
    AverageStepsView mAverageStepsView;

    /** 抽選会ビュー */
    OrgMenuLottoView mOrgMenuLottoView;

    /** 抽選会リボン内のメッセージ */
    TextView mRibbonMesageView;

    /** リボン内メッセージの表示色（アクティブ） */
    private final int activeRibbonColor;

    /** リボン内メッセージの表示色（アラート） */
    private final int alertRibbonColor;


    public WeeklyStampCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The colours are resolved once here, and loadSteps only chooses between them.
        activeRibbonColor = ContextCompat.getColor(context, R.color.LC0004);
        alertRibbonColor = ContextCompat.getColor(context, R.color.org_advice_red);

        // Binding must come before refreshWeek, which reads mWeeklyStampsView.
        ButterKnife.bind(this, inflate(context, R.layout.organization_view_weekly_steps, this));

        // Child views may draw outside the bounds of this layout.
        setClipChildren(false);
        refreshWeek();
    }

    /**
     * 今週の曜日を更新します.
     */
    public void refreshWeek() {
        // Reads DateUtils.today() on every call rather than caching it.
        Calendar today = DateUtils.today();
        mWeeklyStampsView.setWeek(today);
    }

    /**
     * 歩数と抽選会の表示を更新します.
     */
    void loadSteps() {
        // 週間スタンプを設定する
        List<StepCalorieModel> stepsAndCalories = HomePresenter.getStepHistory(1);
        // The full list goes to the stamps view, and only the entry dated today is picked out for
        // the values below.
        mWeeklyStampsView.setSteps(stepsAndCalories);

        // 当日歩数/カロリーを更新する
        StepCalorieModel todays = null;
        for (StepCalorieModel stepsAndCalori : stepsAndCalories) {
            // The first match wins. If no entry is from today, setData is skipped and the value
            // views keep what they last showed.
            if (DateUtils.isToday(stepsAndCalori.getRecordingDate())) {
                todays = stepsAndCalori;
                break;
            }
        }
        if (todays != null) {
            mStepsAndCalorieView.setData(todays);
        }

        // 抽選会の表示を更新する
        HomeStatusModel statusModel = ReservationPresenter.getHomeStatus();
        // updateLotto receives the status even when it is null. The ribbon below treats null like
        // a disabled campaign. An enabled campaign gets the active colour and ribbon message,
        // while null or disabled gets the alert colour and the no-lotto text.
        mOrgMenuLottoView.updateLotto(statusModel);
        if (statusModel != null && statusModel.isCampaignEnable())  {
            mRibbonMesageView.setTextColor(activeRibbonColor);
            mRibbonMesageView.setText(R.string.org_exercise_ribbon_message);
        } else {
            mRibbonMesageView.setTextColor(alertRibbonColor);
            mRibbonMesageView.setText(R.string.org_exercise_ribbon_no_lotto);
        }
    }

    /**
     * 「過去の歩数/消費カロリー」ボタンのクリックハンドラ
     */
    void onPastStepsClicked() {
        OrganizationTopNavigator.INSTANCE.openStepHistory();
    }

    void toCovid19Site() {
        OrganizationTopNavigator.INSTANCE.openCovidSite();
    }


    public void setTopInfo(OrganizationTopModel topModel) {
        mAverageStepsView.setTopInfo(topModel);
    }
}
