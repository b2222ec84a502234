/*
 * Shows a contractor's activity report for one notification: BMI and health-age result icons,
 * weight and BMI figures, average steps and a risk-check area. It also offers entry points to BMI
 * history, a health-age simulation dialog, the risk check screen and its help dialog. onCreate
 * recovers the notification id and asks ListPresenter to load it. The presenter answers through
 * showItem, which fills the report, and showMetrics, which opens the simulation result dialog. The
 * button handlers are reached through listeners installed by the view binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ListPresenter;
import jp.co.lorlenix.kenkoappli.c.a.presenters.ListView2;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ContractorActivityModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.RiskCheckHelpDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public final class ContractorActivityReportActivity extends BaseActivity implements ListView2 {
    /**
     * The view fields are assigned by ContractorActivityReportActivity$$ViewBinder during
     * ButterKnife.bind and set back to null by its unbind.
     */
    ImageView bmiResultImage;

    TextView bmiResultText;

    TextView weightResultText;

    TextView weightUnitText;

    TextView bmiResultValueText;

    TextView startWeightText;

    TextView startBmiText;

    TextView objectiveWeightText;

    TextView objectiveBmiText;

    View stepCountGroupTopView;

    TextView stepCountText;

    View healthAgeGroupView;

    ImageView healthAgeResultImage;

    TextView healthAgeResultText;

    TextView healthAgeResultTextUnit;

    View riskCheckResultGroupView;

    RiskCheckGraphLayout riskCheckSimulateView;

    /**
     * Null when no id was supplied. -1 is the "absent" value on read, so an id of -1 also leaves
     * this null.
     */
    private Long notificationId = null;

    /**
     * Created in onCreate and kept as a field for the life of the screen.
     */
    ListPresenter presenter = null;

    /**
     * The "NotificationId" key must match the reads in onCreate and the write in
     * onSaveInstanceState.
     */
    public static Intent createIntent(Activity activity, long notificationId) {
        Intent intent = new Intent(activity, ContractorActivityReportActivity.class);
        intent.putExtra("NotificationId", notificationId);
        return intent;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Opens BmiHistoryActivity with no extras.
     */
    public void onSimulateButtonTapped(final ImageButton button) {
        Intent intent = new Intent(ContractorActivityReportActivity.this, BmiHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * The dialog is pre-filled with the weight and height from the stored profile. Its input is
     * handed to a SimulationInputListener bound to this activity.
     */
    public void onHealthAgeSimulateButtonTapped() {
        ProfileModel profile = CoreDelegate.loadStoredProfile();
        AdviceSimulationInputDialog dialog = AdviceSimulationInputDialog.newInstance(profile.getWeight(), profile.getHeight());
        dialog.setListener(new SimulationInputListener(this));
        dialog.show(getFragmentManager(), AdviceSimulationInputDialog.class.getSimpleName());
    }

    /**
     * The transition is applied after startActivity so that the new screen slides in from the
     * right.
     */
    public void onRiskCheckButtonTapped(final ImageButton button) {
        Intent intent = new Intent(ContractorActivityReportActivity.this, RiskCheckActivity.class);
        startActivity(intent);

        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_contractor_report);

        ButterKnife.bind(this);

        // Saved state is used on recreation, and the launching intent is used on first start.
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

        presenter = new ListPresenter(this, this);
        // this.notificationId is still null here if neither source had an id, and it is passed on
        // as null.
        presenter.loadItems(this.notificationId);
    }

    @Override
    public void showItem(ContractorActivityModel item) {
        dismissProgressDialog();

        // The profile is loaded on every call. Here it is used only for the birth date in the
        // health-age eligibility check.
        ProfileModel profile = AccountPresenter.loadProfile();

        // 健康年齢・BMI結果画像、文言
        updateReportViews(item);

        // 最新の健康年齢
        boolean isNotHealthAgePublic = item.hasNoHealthAge();
        // updateReportViews always makes the unit visible, so this hide must come after that call.
        // Otherwise the unit would show next to a missing health age.
        if (isNotHealthAgePublic) {
            healthAgeResultTextUnit.setVisibility(View.GONE);
        }

        // 実績
        {
            // 実測値
            Float actualWeight = item.getActualWeight();
            // A null value shows "-". Otherwise String.valueOf prints the Float as is, for example
            // 72.5, with none of the one-decimal rounding used for the BMI value text.
            weightResultText.setText(actualWeight == null ? "-" : String.valueOf(actualWeight));
            // 評価開始時の状態
            Float startWeight = item.getStartWeight();
            startWeightText.setText(startWeight == null ? "-" : String.valueOf(startWeight));
            Float startBmi = item.getStartBmi();
            startBmiText.setText(startBmi == null ? "-" : String.valueOf(startBmi));
            // 目標BMI・目標体重
            Float objectiveWeight = item.getObjectiveWeight();
            objectiveWeightText.setText(objectiveWeight == null ? "-" : String.valueOf(objectiveWeight));
            Float objectiveBmi = item.getObjectiveBmi();
            objectiveBmiText.setText(objectiveBmi == null ? "-" : String.valueOf(objectiveBmi));
        }

        // 歩数
        {
            Integer averageValue = item.getAverageValue();
            // An average of 0 steps is shown as "-", the same as a missing value.
            stepCountText.setText((averageValue == null || averageValue.equals(0)) ? "-" : String.valueOf(averageValue));
            // Secondフェーズでは非表示
            stepCountGroupTopView.setVisibility(item.isSecondPhase() ? View.GONE : View.VISIBLE);
        }

        // 健康年齢
        {
            // 表示対象外の場合は非表示
            boolean eligible = item.isEligible(profile.getBirthDate());
            // Eligibility depends on the item and the profile's birth date. When the item is not
            // eligible, the whole health-age group is removed from the layout.
            healthAgeGroupView.setVisibility(eligible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMetrics(float bmi, Integer age, Float healthAge, Integer healthType) {
        dismissProgressDialog();
        DialogFragment newFragment = null;
        // The age-based result needs both age and health age; if either is missing the
        // health-type variant is used instead.
        if (age != null && healthAge != null) {
            newFragment = AdviceSimulationResultDialog.newInstanceWithAge(bmi, age, healthAge);
        } else {
            newFragment = AdviceSimulationResultDialog.newInstanceWithHealthType(bmi, healthType);
        }
        if (newFragment != null) {
            // The dialog is tagged with the fully qualified class name, while the other dialogs on
            // this screen use the simple name.
            newFragment.show(getFragmentManager(), AdviceSimulationResultDialog.class.getName());
        }
    }

    /**
     * Sets the BMI and health-age icons and labels. A null BMI or icon resource falls back to the
     * empty icon shape, and the icon animation starts only when a real icon is shown.
     */
    private void updateReportViews(ContractorActivityModel model) {
        // BMI結果画像
        Float actualBmi = model.getActualBmi();
        if (actualBmi == null) {
            bmiResultImage.setBackgroundResource(R.drawable.shape_activity_playback_icon_empty);
            bmiResultText.setText("-");
        } else {
            // Both the icon and the text resource come from the model and are used only when
            // actualBmi is present.
            bmiResultImage.setBackgroundResource(model.getBmiIconRes());
            AdviceLookup.startMedIconAnimation(bmiResultImage);
            bmiResultText.setText(getString(model.getBmiTextRes()));
        }

        // BMI
        bmiResultValueText.setText(actualBmi != null ? String.format("%1$.1f", actualBmi) : "-");

        // 健康年齢
        Integer healthType = model.getAgeIconRes();
        // healthType holds the drawable resource id returned by getAgeIconRes, not a health type
        // code.
        if (healthType == null) {
            healthAgeResultImage.setBackgroundResource(R.drawable.shape_activity_playback_icon_empty);
        } else {
            healthAgeResultImage.setBackgroundResource(healthType);
            AdviceLookup.startMedIconAnimation(healthAgeResultImage);
        }
        // The unit is made visible on every refresh. showItem hides it again when the item has no
        // health age.
        healthAgeResultText.setText(model.getHealthAgeLabel());
        healthAgeResultTextUnit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is written only when it is present, so a recreated screen without an id reads -1
        // and stays null.
        if (notificationId != null) {
            outState.putLong("NotificationId", notificationId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking runs on every resume, so returning from BMI history or the risk check screen is
        // counted again.
        ScreenTracker.track(MenuItem.ACTIVITY_REPORT);
    }

    public void onCloseButtonTapped(final View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Shows the risk-check help dialog, tagged with its simple class name.
     */
    public void onRiskCheckHelpButtonTapped(final ImageButton button) {
        RiskCheckHelpDialog dialog = new RiskCheckHelpDialog();
        dialog.show(getFragmentManager(), RiskCheckHelpDialog.class.getSimpleName());
    }
}
