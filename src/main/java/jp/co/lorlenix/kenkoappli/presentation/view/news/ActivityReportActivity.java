/*
 * Shows the activity report for one notification: step averages for the last two weeks, plus
 * start, current, goal and remaining values for weight and BMI. onCreate binds the views, recovers
 * the notification id from saved state or the launching intent, asks DetailPresenter to load it,
 * shows a progress dialog and labels both step charts with their week offsets. The presenter
 * answers through showDetail, which dismisses the dialog and fills the three groups of views.
 * onSaveInstanceState writes the id back so that a recreated screen loads the same item.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.c.a.presenters.DetailPresenter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.DetailView;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.StepsPerWeekView;

public final class ActivityReportActivity extends BaseActivity implements DetailView {
    /**
     * View fields are assigned by ActivityReportActivity$$ViewBinder during ButterKnife.bind. They
     * are null before that call and after unbind.
     */
    NavBar mNavBar;
    StepsPerWeekView stepsLastWeek;
    StepsPerWeekView stepsBeforeLastWeek;
    TextView weightStartView;
    TextView weightActualView;
    TextView weightObjectiveView;
    TextView weightRemainingView;
    TextView bmiStartView;
    TextView bmiActualView;
    TextView bmiObjectiveView;
    TextView bmiRemainingView;

    /**
     * Null means neither the saved state nor the intent carried an id. -1 is the "absent" value on
     * read, so an id of -1 ends up as null here.
     */
    private Long notificationId = null;

    /**
     * The "NotificationId" key must match the reads in onCreate and the write in
     * onSaveInstanceState.
     */
    public static Intent createIntent(Context context, long notificationId) {
        Intent intent = new Intent(context, ActivityReportActivity.class);
        intent.putExtra("NotificationId", notificationId);
        return intent;
    }

    private void updateStepCharts(Integer last, Integer beforeLast) {
        stepsLastWeek.setSteps(last);
        stepsBeforeLastWeek.setSteps(beforeLast);
    }

    /**
     * Any argument may be null and then shows a placeholder. The start value is formatted by
     * getString with the value as its argument, while the others pass the resource pattern to
     * String.format. Remaining is computed only when both actual and objective exist. For example,
     * actual 72.5 and objective 70.0 formats a difference of 2.5.
     */
    private void updateWeightViews(Float actual, Float objective, Float start) {
        String startStr = start == null ? "---"
                : getString(R.string.activity_report_start_weight, start);
        String actualStr = String.format(actual == null ? "---"
                : getString(R.string.activity_report_actual_weight), actual);
        String objectiveStr = String.format(objective == null ? "目標値:---kg"
                : getString(R.string.activity_report_objective_weight), objective);
        String remaining;
        if (actual != null && objective != null) {
            // Equal to or below the goal counts as achieved, so 70.0 against 70.0 shows the
            // achievement text instead of a zero difference.
            if (actual - objective <= 0) {
                remaining = getString(R.string.activity_report_achievement);
            } else {
                remaining = String.format(getString(R.string.activity_report_difference_weight), actual - objective);
            }
        } else {
            remaining = "達成まで残り:---kg";
        }
        weightStartView.setText(startStr);
        weightActualView.setText(actualStr);
        weightObjectiveView.setText(objectiveStr);
        weightRemainingView.setText(remaining);
    }

    /**
     * Follows the same null and achievement rules as updateWeightViews, but with BMI resources and
     * placeholders that carry no kg unit.
     */
    private void updateBmiViews(Float actual, Float objective, Float start) {
        String startStr = String.format(start == null ? "---"
                : getString(R.string.activity_report_start_bmi), start);
        String actualStr = String.format(actual == null ? "---"
                : getString(R.string.activity_report_actual_bmi), actual);
        String objectiveStr = String.format(objective == null ? "目標BMI:---"
                : getString(R.string.activity_report_objective_bmi), objective);
        String remaining;
        if (actual != null && objective != null) {
            if (actual - objective <= 0) {
                remaining = getString(R.string.activity_report_achievement);
            } else {
                remaining = String.format(getString(R.string.activity_report_difference_bmi), actual - objective);
            }
        } else {
            remaining = "達成まで残り:---";
        }
        bmiStartView.setText(startStr);
        bmiActualView.setText(actualStr);
        bmiObjectiveView.setText(objectiveStr);
        bmiRemainingView.setText(remaining);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_report);
        ButterKnife.bind(this);

        mNavBar.setLeftLabel(null);

        // On recreation the id comes from the bundle written by onSaveInstanceState. On first
        // launch it comes from the intent extra set by createIntent.
        if (savedInstanceState != null) {
            long notificationId = savedInstanceState.getLong("NotificationId", -1L);
            if (notificationId != -1L) {
                this.notificationId = notificationId;
            }
        } else {
            long notificationId = getIntent().getLongExtra("NotificationId", -1L);
            if (notificationId != -1L) {
                this.notificationId = notificationId;
            }
        }
        DetailPresenter presenter = new DetailPresenter(this, this);
        // notificationId is still null here when neither source had one, and it is passed on as
        // null.
        presenter.loadDetail(notificationId);

        showProgressDialog();

        // The same Calendar is shifted in place, so the second add starts from the already shifted
        // date. setDuration is called first with the date 7 days back and then with the date 14
        // days back.
        Calendar cal = DateUtils.now();
        cal.add(Calendar.DATE, -7);
        stepsLastWeek.setDuration("先週", cal);
        cal.add(Calendar.DATE, -7);
        stepsBeforeLastWeek.setDuration("先々週", cal);

        // The left label closes the screen through finish, which also applies the push-right
        // transition.
        mNavBar.setOnLeftLabelClickListener(this::finish);
    }

    /**
     * Reached from the weight_input button through the listener that the view binder installs.
     */
    void onWeightInputButtonPressed() {
        WeightInputDialog dialog = new WeightInputDialog();
        showFragment(dialog);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (notificationId != null) {
            outState.putLong("NotificationId", notificationId);
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void showDetail(ActivityModel model) {
        dismissProgressDialog();
        updateStepCharts(model.getStepAverageValue(), model.getStepPreviousAverageValue());
        updateWeightViews(model.getWeightActualValue(), model.getWeightObjectiveValue(), model.getWeightStartValue());
        updateBmiViews(model.getBmiActualValue(), model.getBmiObjectiveValue(), model.getBmiStartValue());
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }
}
