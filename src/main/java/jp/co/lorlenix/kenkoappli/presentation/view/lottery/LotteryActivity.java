/*
 * Runs the lottery screen. It gathers step, clover and health data through HealthMainPresenter,
 * shows either a postcard fragment or the draw movie, and opens the result screen when the movie
 * ends. onCreate picks the path from the extras: a real-time draw starts with loadPeriod, and a
 * periodic draw starts with loadItem, at monthly frequency for PREMIUM and weekly otherwise. Each
 * presenter callback stores its data in fields or in the shared LotterySharedData and then asks
 * for the next load, so the callbacks run as a chain. onExport loads nothing more and switches the
 * fragment, and the shared data is passed on to the result activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.history.ExportView;
import jp.co.lorlenix.kenkoappli.history.HealthMainPresenter;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.LotteryDrawResultModel;
import jp.co.lorlenix.kenkoappli.model.LotteryModel;
import jp.co.lorlenix.kenkoappli.model.LotteryPremium;
import jp.co.lorlenix.kenkoappli.model.LotteryRealTimeDrawResult;
import jp.co.lorlenix.kenkoappli.model.LotteryStepHistoryModel;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotteryKind;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.entry.LotterySharedData;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.BasePostcardFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.ContractPostcardFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.MoviePlayerFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.PostcardFragment;

public final class LotteryActivity extends BaseActivity implements ExportView, BasePostcardFragment.LeaveListener,
        MoviePlayerFragment.MovieEndListener {
    /**
     * Created in onCreate. Each callback below ends by requesting another load from it, except
     * onExport and the error path of showCategories.
     */
    private HealthMainPresenter presenter;
    // region member variable
    // AppMode
    private PlanType appMode;
    /**
     * Only passed through: it is saved in onSaveInstanceState and handed to the result activity in
     * onMovieEnd.
     */
    private LotteryKind caller;
    // 日付
    private Date currentDate;
    // 曜日ごとの歩数（未記録は-1）
    private final int[] entryCounts = new int[7];
    // チャレンジ達成フラグ
    private final boolean[] dayEnabled = new boolean[7];
    // チャレンジ達成日
    private final String[] dayDates = new String[7];
    // 歩数絵手紙クローバー枚数
    private int stepCount = 0;
    // 紹介絵手紙クローバー枚数
    private int introductionCount = 0;
    // 契約者クローバー枚数（4タスク達成）
    private int contractLotteryCount = 0;
    // 3タスク達成クローバー枚数
    private int remainingCount = 0;
    // 家族招待クローバー枚数
    private int inviteFamilyCloverCount = 0;
    // 健診結果クローバー枚数
    private int bonusCount = 0;
    // 健康年齢クローバー枚数
    private int extraCount = 0;
    // 即時抽選を実行
    private boolean realTime = false;
    // 契約者フラグ
    private boolean contractFlag;
    // 共有項目
    private LotterySharedData sharedData = new LotterySharedData();

    // endregion

    // region life cycle method

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_activity_lottery);
        // 各種パラメータを設定する
        PlanType appMode = null;
        boolean realTime = false;
        LotteryKind caller = null;
        LotterySharedData sharedData = null;
        {
            // Saved state takes precedence over the launching intent, so a recreated activity
            // restores its mode and shared data. The keys must match those written in
            // onSaveInstanceState.
            Bundle extras = savedInstanceState;
            if (extras == null) {
                extras = getIntent().getExtras();
            }
            if (extras != null) {
                appMode = (PlanType) extras.getSerializable("AppMode");
                realTime = extras.getBoolean("RealTime", false);
                caller = (LotteryKind) extras.getSerializable("Caller");
                sharedData = (LotterySharedData) extras.getSerializable("SharedData");
            }
        }
        this.appMode = appMode;
        this.caller = caller;
        this.realTime = realTime;
        // sharedData is never left null. A fresh object is used when no extras carried one, which
        // is the case for both intent factories below.
        this.sharedData = sharedData != null ? sharedData : new LotterySharedData();
        // プレゼンタを設定する
        presenter = new HealthMainPresenter(this, this);
        if (this.realTime) {
            // 即時抽選
            presenter.loadPeriod(this.appMode);
        } else {
            // 周期抽選
            final NotificationFrequency lotteryType;
            // A null appMode also falls to WEEKLY here, but onExport later rejects it for a
            // periodic draw.
            if (appMode == PlanType.PREMIUM) {
                lotteryType = NotificationFrequency.MONTHLY;
            } else {
                lotteryType = NotificationFrequency.WEEKLY;
            }
            presenter.loadItem(lotteryType);
        }
        // 進捗ダイアログを表示する
        showProgressDialog();
    }

    /**
     * Only the launch parameters and shared data are saved. The counts and weekday arrays are not,
     * because onCreate restarts the load chain and rebuilds them.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("AppMode", appMode);
        outState.putBoolean("RealTime", realTime);
        outState.putSerializable("SharedData", sharedData);
        outState.putSerializable("Caller", caller);
    }

    // endregion

    // region transition
    public static Intent createRealtimeIntent(Context context, LotteryKind caller) {
        Intent intent = new Intent(context, LotteryActivity.class);
        // Real-time draws always run as STANDARD. No SharedData is put, so onCreate creates an
        // empty one.
        intent.putExtra("AppMode", PlanType.STANDARD);
        intent.putExtra("RealTime", true);
        intent.putExtra("Caller", caller);
        return intent;
    }

    public static Intent createRegularIntent(Context context, PlanType appMode, LotteryKind caller) {
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("AppMode", appMode);
        intent.putExtra("RealTime", false);
        intent.putExtra("Caller", caller);
        return intent;
    }
    // endregion

    // region other method
    private Date getCurrentDate() {
        // Cached on first use so every period computation in this activity uses the same date,
        // even if the day changes during the flow. A clone is returned so callers cannot alter the
        // cached value.
        if (currentDate == null) {
            currentDate = DateUtils.currentDate();
        }
        return (Date) currentDate.clone();
    }

    private Date getWeekStartDate() {
        final Calendar startOfWeekCalendar = DateUtils.getWeekStartCalendar(getCurrentDate());
        // When the computed week start is a Sunday, it moves back seven days, so the scope becomes
        // the Sunday one week earlier.
        if (startOfWeekCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            startOfWeekCalendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        return startOfWeekCalendar.getTime();
    }

    private void showSelectFragment() {
        // Used by both paths: directly for a real-time draw, and after the postcard's onLeave for
        // a periodic one. onMovieEnd continues from here.
        final MoviePlayerFragment fragment = MoviePlayerFragment.newInstance(realTime, appMode);
        fragment.setMovieEndListener(this);
        replaceFragment(fragment);
    }

    private void replaceFragment(final Fragment fragment) {
        // The fragment's simple class name is its tag, and replace swaps out whatever sits in
        // lotteryFragmentArea.
        final String tag = fragment.getClass().getSimpleName();
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.lotteryFragmentArea, fragment, tag);
        transaction.commit();
    }

    // endregion

    @Override
    public void onExport(final ActivityModel model, final String health) {
        // 進捗ダイアログを破棄する
        dismissProgressDialog();
        // 歩数平均
        sharedData.setStepAverage(model.getStepAverageValue());
        // 歩数集計
        sharedData.setStepSummary(model.getStepSumValue());
        // 体重
        sharedData.setWeightActualValue(model.getWeightActualValue());
        // BMI実測値
        sharedData.setBmiActualValue(model.getBmiActualValue());
        // BMI目標値
        sharedData.setBmiObjectiveValue(model.getBmiObjectiveValue());
        // 招待済み家族数
        sharedData.setFamilies(model.getInviteFamilyCount());
        // 健康年齢
        sharedData.setHealthAge(model.getHealthAgeResult());
        // 健康年齢種類
        sharedData.setHealthAgeType(model.getHealthAgeType());
        // 疾病リスク判定
        sharedData.setDiseaseRiskCheckModel(model.getDiseaseRiskCheck());
        // 種別
        sharedData.setServiceType(health);

        // Real-time draws go straight to the movie. Periodic draws first show a postcard built
        // from the counts and weekday data gathered by the earlier callbacks.
        if (realTime) {
            // 即時抽選
            // 抽選ムービーを表示する
            showSelectFragment();
        } else {
            // 周期抽選
            BasePostcardFragment postcardFragment = null;
            if (appMode == PlanType.STANDARD) {
                postcardFragment = PostcardFragment.newInstance(entryCounts, dayEnabled, dayDates, stepCount, introductionCount);
                postcardFragment.setLeaveListener(this);
            } else if (appMode == PlanType.PREMIUM) {
                postcardFragment = ContractPostcardFragment.newInstance(contractLotteryCount, remainingCount, inviteFamilyCloverCount, bonusCount, extraCount, contractFlag);
                postcardFragment.setLeaveListener(this);
            } else {
                // Any other mode, including a null one from missing extras, throws here.
                throw new IllegalArgumentException("Invalid AppModeCode.");
            }
            replaceFragment(postcardFragment);
        }
    }

    @Override
    public void showDetails(final List<LotteryStepHistoryModel> models) {
        final Calendar calendar = DateUtils.newCalendar();
        // 歩数情報初期化（未達成）
        for (int i = 0; i < 7; i++) {
            // -1 marks a day with no record. dayDates is not reset, so a weekday without a model
            // keeps any earlier value.
            entryCounts[i] = -1;
            dayEnabled[i] = false;
        }
        for (final LotteryStepHistoryModel model : models) {
            final Date date = model.getRecordingDate();
            calendar.setTime(date);
            final int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index is 0 to 6; for
            // example, Wednesday is 4, which gives 3. A second record on the same weekday
            // overwrites the first.
            final int day = (calendarDay - 1) % 7;
            final int step = model.getStep();
            final int targetStep = model.getObjectiveSteps();
            entryCounts[day] = step;
            // A record with zero steps leaves the day not achieved, even when the objective is
            // zero or less.
            if (step > 0) {
                dayEnabled[day] = (step >= targetStep);
            }
            dayDates[day] = DateUtils.formatDate(date);
        }
        presenter.loadDateForPeriod(appMode, getCurrentDate());
    }

    @Override
    public void showCategories(final List<LotteryPremium> models) {
        // Exactly one premium record is expected. Zero or several show an error dialog, and
        // closing it finishes the activity through showDialog.
        if (models.size() != 1) {
            final DialogModel dialogModel = new DialogModel(getString(R.string.LT0004), getString(R.string.LM0001));
            showDialog(dialogModel, null);
            return;
        }
        final LotteryPremium model = models.get(0);
        contractLotteryCount = model.getFourTaskCloverCount();
        remainingCount = model.getThreeTaskCloverCount();
        // 招待クローバー
        inviteFamilyCloverCount = model.getInviteFamilyCloverCount();
        // 健診結果クローバー
        bonusCount = model.getMedicalCheckUpResultCloverCount();
        // 健康年齢クローバー
        extraCount = model.getYoungHealthAgeCloverCount();

        final Date currentDate = getCurrentDate();
        presenter.loadDateForPeriod(appMode, currentDate);
    }

    @Override
    public void showDates(final List<LotteryModel> models) {
        final Calendar startCalendar = DateUtils.newCalendar();
        final Calendar endCalendar = DateUtils.newCalendar();
        final Date d1 = DateRangeUtils.getPeriodStartDate(getCurrentDate());
        final Date d2 = DateRangeUtils.getPeriodEndDate(getCurrentDate());
        startCalendar.setTime(d1);
        endCalendar.setTime(d2);
        // Reset first so a repeated callback does not add to earlier counts.
        stepCount = 0;
        introductionCount = 0;
        final Calendar issuedCalendar = DateUtils.newCalendar();
        for (final LotteryModel model : models) {
            issuedCalendar.setTime(model.getIssueDate());
            // 集計範囲外の場合
            if (issuedCalendar.before(startCalendar) || issuedCalendar.after(endCalendar)) {
                continue;
            }
            String key = model.getBenefitType();
            // Models with any other benefit type are ignored.
            if (ActionCategory.STEP.getCode().equals(key)) {
                stepCount++;
                continue;
            }
            if (ActionCategory.INTRODUCTION.getCode().equals(key)) {
                introductionCount++;
            }
        }
        // 招待した友だちの人数
        sharedData.setFriends(introductionCount);

        // The next load is scoped to the week start from getWeekStartDate, not to the period start
        // used above.
        final Date scope = getWeekStartDate();
        presenter.loadDate(scope);
    }

    @Override
    public void onLeave() {
        showSelectFragment();
    }

    @Override
    public void onMovieEnd() {
        // Keeps a second result screen from starting if the movie reports its end after finish was
        // called.
        if (isFinishing()) {
            return;
        }
        final Intent intent = realTime
                // 即時抽選
                ? LotteryRealtimeResultActivity.createIntent(this, appMode, sharedData, caller)
                // 周期抽選
                : LotteryRegularResultActivity.newIntent(this, appMode, sharedData, caller);
        startActivity(intent);

        // Finishing here means back navigation from the result does not return to the movie.
        finish();
    }

    @Override
    protected void showDialog(DialogModel dialog, MessageDialog.CloseListener listener) {
        dialog.setTitle(getString(R.string.LT0004));
        // The caller's listener is ignored. Closing any dialog shown here finishes the activity,
        // and the title is always overwritten with LT0004.
        super.showDialog(dialog, () -> finish());
    }

    @Override
    public void onItemSelected(final LotteryDrawResultModel model) {
        sharedData.setLotteryType(model.getLotteryType());
        // Clears any real-time id, because this result comes from a periodic draw.
        sharedData.setRealTimeLotteryId((Long) null);
        sharedData.setLottoWon(model.isWonFlag());
        sharedData.setCampaignId(model.getCampaignId());
        sharedData.setNextDate(model.getNextLotteryDate());
        sharedData.setContractor(model.isContractor());
        // Also kept in a field for the ContractPostcardFragment built in onExport.
        contractFlag = model.isContractor();

        // STANDARD is scoped to the week start, and every other mode to the current date.
        final Date scopeDate = appMode == PlanType.STANDARD ?
                // スタンダードの場合
                getWeekStartDate() :
                // それ以外の場合
                getCurrentDate();
        presenter.loadByPeriod(appMode, scopeDate);
    }

    // 即時抽選結果を取得した場合
    @Override
    public void onDetailSelected(final LotteryRealTimeDrawResult result) {
        // The result screen passes this type and the lottery id to its presenter when loading the
        // draw details.
        sharedData.setLotteryType(NotificationFrequency.IMMEDIATE);
        sharedData.setRealTimeLotteryId(result.getLotteryId());
        sharedData.setLottoWon(result.isWon());
        sharedData.setCampaignId(result.getCampaignId());
        presenter.loadDateForPeriod(appMode, getCurrentDate());
    }
}
