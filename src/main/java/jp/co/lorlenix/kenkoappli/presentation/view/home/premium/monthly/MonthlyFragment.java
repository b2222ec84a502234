/*
 * Shows one month of the contractor's activity: a header, activity counts, a calendar, and a
 * flipper that toggles between the calendar panel and the clover panel. The displayed month starts
 * at the current year and month. It moves one month at a time through the arrow buttons or a
 * horizontal swipe on the flipper. Each move updates the header, sends a yyyy-MM title to the host
 * ContractorHomeActivity's openWebView, and blocks further moves for one second. Data arrives
 * through setSummary, which refreshes the counts, the calendar, arrow visibility and the clover
 * badges. The generated binder fills the view fields in onCreateView, before onActivityCreated
 * attaches the swipe listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContractStatus;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.data.datasource.PreferenceStorage;
import jp.co.lorlenix.kenkoappli.model.ActivitySummary;
import jp.co.lorlenix.kenkoappli.model.DailyActivityModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.CalendarView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.ContractorActivityInfoViewMonth;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.AppTopBaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;

public final class MonthlyFragment extends AppTopBaseFragment {

    /**
     * bindSummary sets the arrows' visibility, and that visibility also decides whether a swipe
     * may change the month.
     */
    View mPreviousMonthButton;

    View mNextMonthButton;

    TextView mHeaderMonthText;

    ContractorActivityInfoViewMonth contractorActivityInfoViewMonth;

    CalendarView mCalendarView;

    ViewFlipper viewFlipper;

    View mCloverCalendarButton;
    View layoutFamilyClover;
    TextView txtFamilyClover;
    ImageView imgMedicalCheckupClover;
    TextView txtMedicalCheckupClover;
    LinearLayout layoutDummy;

    /**
     * Loaded in onActivityCreated. bindSummary reads its service tier and usage start date, so
     * setSummary must not run before onActivityCreated.
     */
    private ProfileModel contractInfo;

    /**
     * Displayed year and 1-based month (1..12). Calendar.MONTH is 0-based, so every read adds 1.
     */
    private int year;
    private int month;

    /**
     * False during the one-second lockout after a month change. ReenableNavigationTask sets it
     * back, which is why it is package-visible.
     */
    boolean monthChangeEnabled = true;

    /**
     * X position of the last ACTION_DOWN on the flipper. It is compared with the ACTION_UP
     * position to choose the swipe direction.
     */
    private float touchStartX;
    /**
     * 0 while the calendar panel is shown and 1 while the clover panel is shown. It starts at 0.
     */
    private int flipperPosition;

    /**
     * Parent passed to onCreateView. Its width sets the slide distance in onCreateAnimator.
     */
    private View container;

    public MonthlyFragment() {
    }

    public static MonthlyFragment newInstance() {
        return new MonthlyFragment();
    }

    @Override
    protected void refreshContent() {
        ((ContractorHomeActivity) getActivity()).loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.contractInfo = CoreDelegate.loadStoredProfile();

        // The starting month comes from DateUtils.getCalendar. Only when that returns null is the
        // system calendar used, and in that case the calendar view is drawn empty immediately with
        // a non-primary flag of false.
        Calendar cal = DateUtils.getCalendar();
        if (cal != null) {
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
        } else {
            cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
            updateCalendar(null, true);
        }

        // Zero-padded to four and two digits, so month 3 is written as 03.
        String title = String.format(Locale.ROOT, "%04d-%02d", this.year, this.month);
        setHostTitle(title);

        // The listener returns true for every event, so it consumes all touches on the flipper. A
        // drag to the right goes back a month and a drag to the left goes forward, each only when
        // the matching arrow is visible. Equal down and up positions do nothing.
        viewFlipper.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                // タッチした場合の処理
                case MotionEvent.ACTION_DOWN:
                    touchStartX = event.getX();
                    break;

                // タッチを離した場合の処理
                case MotionEvent.ACTION_UP:
                    float x = event.getX();

                    if (touchStartX < x) {
                        if (mPreviousMonthButton.getVisibility() == View.VISIBLE) {
                            goToPreviousMonth();
                        }
                    }
                    if (touchStartX > x) {
                        if (mNextMonthButton.getVisibility() == View.VISIBLE) {
                            goToNextMonth();
                        }
                    }
                    break;
            }
            return true;
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        this.container = container;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.apptop_fragment_contractor_activity_info_top, container, false);
        ButterKnife.bind(this, view);

        // クローバーボタン
        // リソースからSharedPreferenceを呼び出す
        PreferenceStorage store = new PreferenceStorage(getActivity());
        // The family clover section and the medical count are shown only when the stored flag is
        // true and the stored code equals ContractStatus.VALID's code; otherwise a spacer layout
        // fills the gap. bindSummary later resets the medical count's visibility based on the
        // count alone.
        boolean isHealthyContractor = store.getBoolean("HEALTHY_CONTRACTOR_FLAG", false);
        String contractValidityCode = store.getString("HEALTHY_CONTRACT_VALIDITY_CODE");
        if (isHealthyContractor && ContractStatus.VALID.getCode().equals(contractValidityCode)) {
            // 健康サポートプログラム契約が有効（＝＞加入者）の場合
            layoutFamilyClover.setVisibility(View.VISIBLE);
            layoutDummy.setVisibility(View.GONE);
            txtMedicalCheckupClover.setVisibility(View.VISIBLE);
        } else {
            // 健康サポートプログラム未加入の場合
            layoutFamilyClover.setVisibility(View.GONE);
            layoutDummy.setVisibility(View.VISIBLE);
            txtMedicalCheckupClover.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ContractorHomeActivity)getActivity()).clearResumeFlag();
    }

    void onPreviousMonthClicked() {
        goToPreviousMonth();
    }

    void onNextMonthClicked() {
        goToNextMonth();
    }

    void onClickFamilyInviteClover() {
        Intent intent = SettingPassAuthActivity.createIntent(getActivity(), PassAuthType.EDIT_FAMILY);
        startActivity(intent);
    }

    void onClickImgMedicalCheckup() {
        HomeNavigator.INSTANCE.openPrmAdvice();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        View view = getView();
        float size = container.getWidth();
        ObjectAnimator mover;
        if (enter) {
            mover = ObjectAnimator.ofFloat(view, "x", size, 0);
        } else {
            mover = ObjectAnimator.ofFloat(view, "x", 0, size);
        }
        mover.setDuration(1000L);
        return mover;
    }

    /**
     * Compares the year first, then the month. Example: with the start date in month 2 of the
     * displayed year, displayed month 3 gives true and displayed month 2 gives false. The start
     * month is therefore the earliest month that can be reached.
     */
    private boolean canGoPrevious(final Date startDate) {
        Calendar cal = DateUtils.getCalendar();
        cal.setTime(startDate);
        int startYear = cal.get(Calendar.YEAR);
        int startMonth = cal.get(Calendar.MONTH) + 1;
        if (year > startYear) {
            return true;
        }
        if (year < startYear) {
            return false;
        }
        return month > startMonth;
    }

    /**
     * The local year and month shadow the fields; this.year and this.month are the displayed
     * values. Example: displayed month 5 against a current month of 6 in the same year gives true,
     * and equal months give false, so the current month is the last month that can be reached.
     */
    private boolean canGoNextMonth() {
        Calendar cal = DateUtils.getCalendar();
        int year = cal.get(Calendar.YEAR);
        if (this.year > year) {
            return false;
        }
        if (this.year < year) {
            return true;
        }
        int month = cal.get(Calendar.MONTH) + 1;
        return this.month < month;
    }

    /**
     * Called by both month-step methods before they change the month, so any tap or swipe in the
     * following second is dropped. Handler() binds to the calling thread's looper, which here is
     * the UI thread running the listeners.
     */
    private void scheduleEnableNavigation() {
        new Handler().postDelayed(new ReenableNavigationTask(this), 1000L);
        monthChangeEnabled = false;
    }

    /**
     * flipperPosition is kept in step with the flipper so that each tap flips the opposite way
     * from the last one. The button background is updated to match.
     */
    void onCloverCalendarButtonClicked() {
        if (flipperPosition == 1) {
            showCalendarView();
        } else {
            showCloverView();
        }
    }

    private void showCalendarView() {
        viewFlipper.showPrevious();
        setCloverButtonBackground(R.drawable.selector_top_btn_calendar);
        flipperPosition = 0;
    }

    private void showCloverView() {
        viewFlipper.showNext();
        setCloverButtonBackground(R.drawable.selector_top_btn_clover);
        flipperPosition = 1;
    }

    /**
     * No range check happens here. The limit comes from the callers: a swipe checks the arrow's
     * visibility, and an invisible arrow receives no taps.
     */
    private void goToNextMonth() {
        if (!monthChangeEnabled) {
            return;
        }
        scheduleEnableNavigation();

        // 月を一つ進める
        this.month = this.month == 12 ? 1 : this.month + 1;
        // 12月の時は、年を進めて、月を１にする
        if (this.month == 1) {
            this.year++;
        }
        // Only the header changes now. The counts and the calendar change when setSummary is next
        // called.
        setHeaderMonth(this.year, this.month);

        String title = String.format(Locale.ROOT, "%04d-%02d", this.year, this.month);
        setHostTitle(title);
    }

    /**
     * Mirrors goToNextMonth. The lower limit is enforced the same way, through the previous
     * arrow's visibility.
     */
    private void goToPreviousMonth() {
        if (!monthChangeEnabled) {
            return;
        }
        scheduleEnableNavigation();

        // 月を一つ戻す
        this.month = this.month == 1 ? 12 : this.month - 1;
        // 1月の時は、年を戻して、月を１２にする
        if (this.month == 12) {
            this.year--;
        }
        setHeaderMonth(this.year, this.month);

        String title = String.format(Locale.ROOT, "%04d-%02d", this.year, this.month);
        setHostTitle(title);
    }

    /**
     * Both the initial setup and every month change send the yyyy-MM string to the host's
     * openWebView.
     */
    private void setHostTitle(final String title) {
        ((ContractorHomeActivity) getActivity()).openWebView(title);
    }

    private void setHeaderMonth(final int year, final int month) {
        // Pads with spaces, not zeros: month 3 is written as " 3".
        String title = String.format(Locale.ROOT, "%4d/%2d", year, month);
        mHeaderMonthText.setText(title);
    }

    private void setCloverButtonBackground(final int resId) {
        mCloverCalendarButton.setBackgroundResource(resId);
    }

    public void setSummary(final ActivitySummary summary) {
        bindSummary(summary);
    }

    /**
     * Needs contractInfo, so onActivityCreated must have run first; summary must not be null. The
     * phase flag and the calendar flag are both the negation of isPrimary.
     */
    private void bindSummary(final ActivitySummary summary) {
        boolean isPrimary = this.contractInfo.getServiceType() == ContractTier.PRIMARY;
        contractorActivityInfoViewMonth.setPhase(!isPrimary);
        contractorActivityInfoViewMonth.setFourTaskCount(summary.getFourTaskCount());
        contractorActivityInfoViewMonth.setThreeTaskCount(summary.getThreeTaskCount());
        contractorActivityInfoViewMonth.setWalkOrLoginCount(summary.getWalkOrLoginCount());
        contractorActivityInfoViewMonth.setRhythmCount(summary.getRhythmCount());
        contractorActivityInfoViewMonth.setLearnCount(summary.getLearnCount());
        contractorActivityInfoViewMonth.setEatCount(summary.getEatCount());
        contractorActivityInfoViewMonth.setTitleMonth(month);
        setHeaderMonth(this.year, this.month);

        // カレンダービュー
        updateCalendar(summary, isPrimary);

        // ボタンの描写
        Date startDate = this.contractInfo.getApplicationUsageStartDate();
        // INVISIBLE, rather than GONE, keeps each arrow's space in the layout. It also turns off
        // swiping in that direction.
        mPreviousMonthButton.setVisibility(canGoPrevious(startDate) ? View.VISIBLE : View.INVISIBLE);
        mNextMonthButton.setVisibility(canGoNextMonth() ? View.VISIBLE : View.INVISIBLE);

        // クローバーボタン
        // 家族招待クローバー
        int familyClover = summary.getFamilyCloverCount();
        txtFamilyClover.setText(String.valueOf(familyClover));

        // 健康診断クローバー
        int medicalCheckupClover = summary.getMedicalCheckupCloverCount();
        // A count of 0 hides the medical badge even for contractors, and a non-zero count shows it
        // even when onCreateView hid it.
        txtMedicalCheckupClover.setVisibility(medicalCheckupClover == 0 ? View.GONE : View.VISIBLE);
        txtMedicalCheckupClover.setText(String.valueOf(medicalCheckupClover));
        imgMedicalCheckupClover.setImageResource(isPrimary ? R.drawable.selector_top_achievement_bnr02_a : R.drawable.selector_top_achievement_bnr02_b);
    }

    /**
     * Draws the displayed year and month. A null summary leaves the calendar without daily data.
     * The last argument is the negated isPrimary, matching setPhase.
     */
    public void updateCalendar(final ActivitySummary summary, boolean isPrimary) {
        if (summary == null) {
            mCalendarView.setMonth(year, month, null, !isPrimary);
        } else {
            List<DailyActivityModel> dailyActivities = summary.getDailyActivities();
            mCalendarView.setMonth(year, month, dailyActivities, !isPrimary);
        }
    }
}
