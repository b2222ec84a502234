/*
 * Shows the outcome of a regular lottery draw together with the health figures for the reporting
 * period, all read from the inherited sharedData and appMode. onCreate binds the views, asks a
 * HealthSubPresenter to load data for the lottery type and real-time lottery id, and adds the
 * result image fragment. It then fills each area and shows or hides it, step by step. Later steps
 * can override earlier visibility, as happens with the family area. The bound buttons call
 * showCouponList or openHomeOrCouponList with a transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.Level;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.history.HealthMainCallback;
import jp.co.lorlenix.kenkoappli.history.HealthSubPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.LotteryResultFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;

/**
 * レギュラーくじ　くじ結果 遷移画面 Activity
 */
public final class LotteryRegularResultActivity extends BaseLotteryActivity implements HealthMainCallback {
    /**
     * Created in onCreate with this activity as both the context and the callback.
     */
    private HealthSubPresenter presenter;

    /**
     * These fields are package-private so the view binder can assign them. They are null before
     * ButterKnife.bind in onCreate and again after unbind.
     */
    View resultBaseArea;
    View resultWinInfo;
    View resultWinExtraInfo;
    TextView lotteryResultHeader;
    TextView durationView;
    View lotteryStepCountArea;
    TextView stepCountView;
    TextView stepCountSummaryHeaderView;
    TextView stepCountSummaryView;
    TextView weightView;
    TextView actualBmiView;
    TextView objectiveBmiView;
    TextView diffBmiView;
    View lotteryFriendArea;
    TextView numFriendsView;
    View lotteryFamilyArea;
    TextView numFamilyView;
    View lotteryHealthAgeArea;
    TextView healthAgeView;
    View lotteryRiskArea;
    RiskCheckGraphLayout riskCheckGraphLayout;

    /**
     * The extras use the keys "AppMode", "SharedData" and "Caller", so any code that reads them
     * must use these same strings. LotterySharedData must be storable as an extra for putExtra to
     * accept it.
     */
    static Intent newIntent(
            Context context,
            PlanType appMode,
            LotterySharedData lotterySharedData,
            LotteryKind caller) {
        Intent intent = new Intent(context, LotteryRegularResultActivity.class);
        intent.putExtra("AppMode", appMode);
        intent.putExtra("SharedData", lotterySharedData);
        intent.putExtra("Caller", caller);
        return intent;
    }

    /**
     * The next screen is opened before the modal-down transition is applied.
     */
    public void onCloseButtonClick() {
        openHomeOrCouponList();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    /**
     * The campaign id is a boxed Long passed on from sharedData as is; this screen does not check
     * it.
     */
    public void onSelectButtonClick() {
        Long campaignId = sharedData.getCampaignId();
        showCouponList(campaignId, TransitionType.FADE_IN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_activity_lottery_result_regular);
        // ButterKnife.bind must follow setContentView, because the binder looks the views up in
        // the layout just set. Every field below is then used without a null check.
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
        }
        presenter = new HealthSubPresenter(this, this);
        NotificationFrequency lotteryType = sharedData.getLotteryType();
        Long realTimeLotteryId = sharedData.getRealTimeLotteryId();
        // The load starts before the views are filled. Of the HealthMainCallback methods, this
        // class defines only onRefresh, and it does nothing.
        presenter.loadItem(lotteryType, realTimeLotteryId);

        // 結果画像表示フラグメント
        addFragment(LotteryResultFragment.newInstance(appMode, sharedData.isLottoWon(), sharedData.getNextDate()));

        // Win-area visibility depends only on isLottoWon, the same flag that was passed to the
        // result fragment.
        if (sharedData.isLottoWon()) {
            // 賞品獲得時表示領域
            resultWinInfo.setVisibility(View.VISIBLE);
        } else {
            // 賞品非獲得時
            resultWinInfo.setVisibility(View.GONE);
        }

        // Any appMode other than STANDARD, including null, takes the premium branch.
        if (appMode == PlanType.STANDARD) {
            // ベース色をSTANDARDのものにする
            int bgColor = ContextCompat.getColor(this, R.color.lot_postcard_background);
            resultBaseArea.setBackgroundColor(bgColor);

            // 次回くじ情報非表示(Standard)
            resultWinExtraInfo.setVisibility(View.GONE);
            // Standard 用文字列設定
            lotteryResultHeader.setText(R.string.lottery_result_weekly_text);
            stepCountSummaryHeaderView.setText(R.string.lottery_result_step_weekly_sum_label);

            // お友達数の表示切替
            lotteryFriendArea.setVisibility(NetworkUtil.isFriendInfoHidden() ? View.GONE : View.VISIBLE);
            // 家族数は非表示
            lotteryFamilyArea.setVisibility(View.GONE);
            // 健康年齢も非表示
            lotteryHealthAgeArea.setVisibility(View.GONE);
            // リスク検診グラフ非表示
            lotteryRiskArea.setVisibility(View.GONE);

        } else {
            // ベース色をPREMIUMのものにする
            int bgColor = ContextCompat.getColor(this, R.color.lot_contractor_postcard_background);
            resultBaseArea.setBackgroundColor(bgColor);
            // 次回くじ情報非表示(Premium)
            resultWinExtraInfo.setVisibility(View.GONE);

            // Premium 用文字列設定
            lotteryResultHeader.setText(R.string.lottery_result_monthly_text);
            stepCountSummaryHeaderView.setText(R.string.lottery_result_step_monthly_sum_label);

            // Premiumではお友達情報は非表示
            lotteryFriendArea.setVisibility(View.GONE);
            // 家族数は 本会員の場合は表示
            lotteryFamilyArea.setVisibility(sharedData.isContractor() ? View.VISIBLE : View.GONE);
            // 健康年齢を表示
            lotteryHealthAgeArea.setVisibility(View.VISIBLE);
            // リスク検診グラフ非表示
            lotteryRiskArea.setVisibility(View.GONE);
        }

        // STANDARD reports the week (Sunday to Saturday) of the day a week ago and premium the
        // calendar month of the day a month ago: the drawn week or month.
        if (appMode == PlanType.STANDARD) {

            // Standard は結果報告期間 1週間
            Calendar c = DateUtils.getCurrentCalendar();
            // Stepping back exactly seven days always lands inside the previous week, whatever
            // today's weekday, so formatWeeklyPeriod receives a day from the week being reported.
            c.add(Calendar.DAY_OF_MONTH, -7);
            String d = DateUtils.formatWeeklyPeriod(c);
            durationView.setText(d);
        } else {

            // Premium は結果報告期間 1ヶ月
            Calendar c = DateUtils.getCurrentCalendar();
            // Calendar.add clamps the day when the earlier month is shorter. For example, going
            // back from the 31st into a 30-day month gives the 30th, so the result always stays in
            // the previous month.
            c.add(Calendar.MONTH, -1);
            String d = DateUtils.formatMonthlyPeriod(c);
            durationView.setText(d);
        }

        // 一次・二次判定
        ContractTier serviceType = ContractTier.fromCode(sharedData.getServiceType());
        if (serviceType == ContractTier.SECONDARY) {
            // 二次契約者は歩数を表示しない
            lotteryStepCountArea.setVisibility(View.GONE);
        } else {
            // 平均歩数
            Integer stepCountAverage = sharedData.getStepAverage();
            String steps;
            // A null average or a null total shows the same default placeholder resource instead
            // of a formatted count.
            if (stepCountAverage == null) {
                steps = getString(R.string.lottery_result_steps_default);
            } else {
                steps = getString(R.string.lottery_result_steps, stepCountAverage);
            }
            stepCountView.setText(steps);

            // 合計歩数
            Integer stepCountSummary = sharedData.getStepSummary();
            String stepSummary;
            if (stepCountSummary == null) {
                stepSummary = getString(R.string.lottery_result_steps_default);
            } else {
                stepSummary = getString(R.string.lottery_result_steps, stepCountSummary);
            }
            stepCountSummaryView.setText(stepSummary);

            // Set visible explicitly, so this area's state does not depend on the layout's
            // default.
            lotteryStepCountArea.setVisibility(View.VISIBLE);
        }

        // 体重
        Float weightValue = sharedData.getWeightActualValue();
        String weightValueString;
        if (weightValue == null) {
            weightValueString = getString(R.string.lottery_result_weight_default);
        } else {
            weightValueString = getString(R.string.lottery_result_weight, weightValue);
        }
        weightView.setText(weightValueString);


        // 実測BMI
        Float actualBmiValue = sharedData.getBmiActualValue();
        String actualBmiValueString;
        if (actualBmiValue == null) {
            actualBmiValueString = getString(R.string.lottery_result_bmi_default);
        } else {
            actualBmiValueString = getString(R.string.lottery_result_bmi, actualBmiValue);
        }
        actualBmiView.setText(actualBmiValueString);

        // 目標BMI
        Float objectiveBmiValue = sharedData.getBmiObjectiveValue();
        String objectiveBmiValueString;
        if (objectiveBmiValue == null) {
            objectiveBmiValueString = getString(R.string.lottery_result_objective_bmi_default);
        } else {
            objectiveBmiValueString = getString(R.string.lottery_result_objective_bmi, objectiveBmiValue);
        }
        objectiveBmiView.setText(objectiveBmiValueString);

        // 差分
        String deltaBmi;
        // Worked example: actual 24.5 and objective 22.0 give a delta of 2.5, shown with the
        // remaining format. Actual 21.8 gives -0.2, and an exact match gives 0.0. Both of these
        // show as achieved, because only a strictly positive delta counts as remaining.
        if (actualBmiValue == null || objectiveBmiValue == null) {
            // いづれかがnull
            deltaBmi = getString(R.string.lottery_result_remaining_bmi_default);
        } else {
            // 実測値 - 目標値
            float delta = actualBmiValue - objectiveBmiValue;
            if (delta > 0.0f) {
                deltaBmi = getString(R.string.lottery_result_remaining_bmi, delta);
            } else {
                // 到達済
                deltaBmi = getString(R.string.lottery_result_achieved_bmi);
            }
        }
        diffBmiView.setText(deltaBmi);

        // お友達数
        int numFriends = sharedData.getFriends();
        // The friend count is formatted and set even when the friend area is hidden.
        String friends = getString(R.string.lottery_result_num_friends, numFriends);
        numFriendsView.setText(friends);
        // 家族数
        Integer numFamilies = sharedData.getFamilies();
        // A null or zero count hides the area whatever the plan branch set above. For example, a
        // premium contractor with 0 family members ends up with the area GONE.
        if (numFamilies != null && numFamilies > 0) {
            String families = getString(R.string.lottery_result_num_families, numFamilies);
            numFamilyView.setText(families);
        } else {
            // 家族がいない場合は表示しない
            lotteryFamilyArea.setVisibility(View.GONE);
        }

        // 健康年齢
        Float healthAge = sharedData.getHealthAge();
        // The numeric health age takes priority. The health age type label is used only when the
        // age is null, and the default text only when both are null. Both formatted strings also
        // receive actualBmiValue, which may itself be null.
        if (healthAge != null) {
            // 健康年齢が取得できている場合
            String age = getString(R.string.lottery_result_health_age, healthAge, actualBmiValue);
            healthAgeView.setText(age);
        } else {
            // 健康年齢が取得できていない場合、健康年齢タイプが取得できている場合を確認
            if (sharedData.getHealthAgeType() != null) {
                // 健康年齢タイプが取得できている場合
                Level level = Level.fromValue(sharedData.getHealthAgeType());
                String age = getString(R.string.lottery_result_health_age_type, level.getLabel(), actualBmiValue);
                healthAgeView.setText(age);
            } else {
                // 健康年齢タイプが取得できていない場合はデフォルト表示
                healthAgeView.setText(R.string.lottery_result_health_age_default);
            }
        }

        // リスク検診レーダーグラフ
        // 一次契約の場合でリスク検診データがある場合
        if (serviceType == ContractTier.PRIMARY && sharedData.getDiseaseRiskCheckModel() != null) {
            // レーダーグラフは非表示
            lotteryRiskArea.setVisibility(View.GONE);
        } else {
            // 二次契約、またはリスク検診データがない場合は未表示
            lotteryRiskArea.setVisibility(View.GONE);
        }

    }

    /**
     * The fragment's simple class name is used as its tag. This method runs on every onCreate, but
     * a fragment already restored under that tag is kept and no other copy is added.
     */
    private void addFragment(Fragment fragment) {
        String fragmentName = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentByTag(fragmentName) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment goes into the resultFragmentArea container. commit schedules the
        // transaction rather than running it at once, so findFragmentByTag finds the fragment only
        // after the transaction has executed.
        fragmentTransaction.add(R.id.resultFragmentArea, fragment, fragmentName);
        fragmentTransaction.commit();
    }

    @Override
    public void onRefresh() {
        // NOP
    }
}
