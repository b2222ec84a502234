/*
 * Shows the home top screen's main page by inflating the main layout and handing its summary data
 * and calorie list to a Mediator. The view callbacks (loading, error, empty, detail and so on) are
 * turned into mediator actions. State arrives through newInstance's arguments and is read in
 * onCreate. It is saved back under the same keys, so the mediator built in onCreateView starts
 * with it. Lifecycle steps also report to ContractorHomeActivity, which the host activity must be,
 * and the course title goes to the overlay view unless the page is secondary.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

public final class AppTopMainFragment extends AppTopBaseFragment implements CalorieListView {
    Mediator mediator;
    private HomeSummary appTopData;
    private CalorieData[] calorieList;
    private boolean secondary;
    private HealthIndicator courseType;
    /**
     * Parent passed to onCreateView, kept so onCreateAnimator can slide the page by its width.
     */
    private View container;
    AppTopOverlayView mAppTopOverlayView;

    /**
     * calories must be non-null. It is copied into an array because the Bundle stores parcelable
     * arrays, and these keys must match the ones read in onCreate.
     */
    public static AppTopMainFragment newInstance(HomeSummary appTopData, List<CalorieData> calories, boolean secondary) {
        CalorieData[] calorieArray = new CalorieData[calories.size()];
        calories.toArray(calorieArray);
        Bundle args = new Bundle();
        args.putSerializable("AppTopData", appTopData);
        args.putParcelableArray("CalorieList", calorieArray);
        args.putBoolean("Secondary", secondary);
        AppTopMainFragment fragment = new AppTopMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(HomeSummary data) {
        // Data is only kept while the fragment is shown; otherwise the view is cleared.
        if (this.isVisible() && this.isResumed()) {
            this.appTopData = data;
        } else {
            this.appTopData = null;
        }

        // The mediator gets the possibly null summary together with the calorie list restored in
        // onCreate.
        this.mediator.setData(this.appTopData, this.calorieList);
    }

    @Override
    protected void refreshContent() {
        this.naviBar.selectToday();
    }

    @Override
    public void showLoading() {
        this.mediator.pauseTaskArea();
    }

    @Override
    public void hideLoading() {
        if(this.mediator != null) {
            this.mediator.onReturn();
        }
    }

    @Override
    public HomeSummary.CompletionTask getPresenterData() {
        // appTopData may be null here if setData cleared it while the fragment was hidden.
        return AppTopStateFactory.nextTask(this.secondary, this.appTopData);
    }

    @Override
    public void showError() {
        this.mediator.resumePopups();
    }

    @Override
    public void showItems(UserProfileModel profile) {
        this.courseType = profile.getCourseType();
        this.updateCourseType();
    }

    /**
     * Must run after binding, because mAppTopOverlayView is only filled by ButterKnife.bind in
     * onCreateView. For example, secondary false with a BMI course shows the BMI title, and
     * secondary true always hides the title.
     */
    private void updateCourseType() {
        if (this.secondary) {
            this.mAppTopOverlayView.setCourseType(null);
        } else {
            this.mAppTopOverlayView.setCourseType(this.courseType);
        }

    }

    @Override
    public void clearItems() {
        this.mediator.suspendPopups();
    }

    @Override
    public void showEmpty() {
        this.mediator.resetLoginAnimation();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        ContractorHomeActivity activity = (ContractorHomeActivity) this.getActivity();
        MainFragmentAnimatorListener listener = new MainFragmentAnimatorListener(this, enter, activity);
        View view = this.getView();
        int width = this.container.getWidth();
        ObjectAnimator animator;
        // Example: with a container 1080 px wide, entering moves x from -1080 to 0 and leaving
        // moves it from 0 to -1080, each over 1000 ms.
        if (enter) {
            animator = ObjectAnimator.ofFloat(view, "x", (float) (-width), 0.0F);
        } else {
            animator = ObjectAnimator.ofFloat(view, "x", 0.0F, (float) (-width));
        }

        animator.setDuration(1000L);
        animator.addListener(listener);
        return animator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        View view = inflater.inflate(R.layout.apptop_fragment_content_main, container, false);
        // Binding must come before updateCourseType below, which writes to mAppTopOverlayView.
        ButterKnife.bind(this, view);
        // onCreate has already run, so secondary, appTopData and calorieList hold the restored or
        // argument values when the mediator is built.
        this.mediator = new Mediator(view, this.secondary);
        this.mediator.setData(this.appTopData, this.calorieList);
        View taskArea = ButterKnife.findById(view, R.id.appTopTaskArea);
        taskArea.getViewTreeObserver().addOnPreDrawListener(new MainFragmentPreDrawListener(this, taskArea));
        if (CoreDelegate.isProfileEnabled()){
            this.mAppTopOverlayView.showToOrganizationButton();
        }
        this.updateCourseType();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state takes precedence over the arguments. On first creation CourseType is
        // absent from the arguments, so courseType starts as null.
        Bundle state = savedInstanceState == null ? this.getArguments() : savedInstanceState;
        if (state != null) {
            this.appTopData = (HomeSummary) state.getSerializable("AppTopData");
            this.secondary = state.getBoolean("Secondary");
            this.courseType = (HealthIndicator) state.getSerializable("CourseType");
            Parcelable[] parcelables = state.getParcelableArray("CalorieList");
            if (parcelables != null) {
                int length = parcelables.length;
                this.calorieList = new CalorieData[length];

                // Elements are cast one by one because a restored array has the runtime type
                // Parcelable[], which cannot be cast to CalorieData[] as a whole.
                for (int i = 0; i < length; ++i) {
                    this.calorieList[i] = (CalorieData) parcelables[i];
                }
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("AppTopData", this.appTopData);
        outState.putParcelableArray("CalorieList", this.calorieList);
        outState.putBoolean("Secondary", this.secondary);
        // CourseType is written only here, so it survives recreation but is never part of
        // newInstance's arguments.
        outState.putSerializable("CourseType", this.courseType);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ContractorHomeActivity) this.getActivity()).resetTopScreen(this);
        this.mediator.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The focused task is read before mediator.onPause runs and is handed to the activity to
        // keep.
        HomeSummary.CompletionTask state = this.mediator.currentFocus();
        ContractorHomeActivity activity = (ContractorHomeActivity) this.getActivity();
        activity.setState(state);
        this.mediator.onPause();
        activity.dismissMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mediator.destroy();
    }

    @Override
    public void refresh() {
        this.mediator.finishViews();
    }

    @Override
    public void showDetail(PopupType popupType) {
        this.mediator.showPopup(popupType);
    }

    /**
     * Reached through the click listener bound to toCovid19. The host activity must be a
     * BaseActivity, and it opens a fixed external address.
     */
    void openCovid19() {
        ((BaseActivity) this.getActivity()).openExternalUrl("https://health-portal.example/covid19/");
    }
}
