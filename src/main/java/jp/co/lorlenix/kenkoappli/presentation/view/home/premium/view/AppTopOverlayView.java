/*
 * Overlay on the home top screen that holds the course title, an organization button and the
 * mascot, clover and medication popups. The fragment sets the course title and reveals the button.
 * Clover popups read the summary passed to setData, and any overlay state change reported through
 * TopScreenManager hides all three popups. Shown popups receive a Releasable, which the clover
 * path releases by itself when no data is present.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

public final class AppTopOverlayView extends FrameLayout implements TopScreenManager.OverlayStateListener {
    /**
     * Maps each of six health indicators to the string resource used as its course title.
     */
    private static final Map<HealthIndicator, Integer> courseTitleIds = new EnumMap<>(HealthIndicator.class);
    TextView mCourseView;

    Button mToOrganizationButton;

    MascotPopupView mMascotPopupView;
    CloverPopupView mCloverPopupView;
    MedicationPopupView mMedicationPopupView;

    /**
     * Used only for the clover popup counts; null until setData is called.
     */
    private HomeSummary appTopData;

    static {
        courseTitleIds.put(HealthIndicator.HEALTH, R.string.course_keep_health);
        courseTitleIds.put(HealthIndicator.BMI, R.string.course_bmi);
        courseTitleIds.put(HealthIndicator.BLOOD_PRESSURE, R.string.course_blood_pressure);
        courseTitleIds.put(HealthIndicator.BLOOD_SUGAR, R.string.course_glucose);
        courseTitleIds.put(HealthIndicator.LIPID, R.string.course_lipid);
        courseTitleIds.put(HealthIndicator.LIVER, R.string.course_liver);
    }

    public AppTopOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.apptop_view_overlay, this));
    }

    @Override
    public void onStateChanged() {
        this.mMascotPopupView.hide();
        this.mCloverPopupView.hide();
        this.mMedicationPopupView.hide();
    }

    void showToOrganizationButton() {
        this.mToOrganizationButton.setVisibility(View.VISIBLE);
    }

    void updateMedicationPopup() {
        this.mMedicationPopupView.show();
    }

    void setCourseType(HealthIndicator courseType) {
        // null hides the title with INVISIBLE, so it still takes up layout space. Only the six
        // indicators mapped above have a title id.
        if (courseType != null) {
            Integer titleId = courseTitleIds.get(courseType);
            this.mCourseView.setText(titleId);
            this.mCourseView.setVisibility(View.VISIBLE);
        } else {
            this.mCourseView.setVisibility(View.INVISIBLE);
        }
    }

    void setData(HomeSummary data) {
        this.appTopData = data;
    }

    /**
     * Called by ToOrganizationClickListener when the organization button is tapped.
     */
    void toStandardClicked() {
        HomeNavigator.INSTANCE.showAgreementDialog();
    }

    void showCloverPopup(Releasable releasable) {
        if (this.appTopData == null) {
            // Nothing to show yet: hand the slot back on the next frame.
            this.post(() -> {
                releasable.release();
            });
        } else {
            // The clover popup shows the four-leaf and three-leaf clover counts from the current
            // data.
            int count = this.appTopData.getFourTaskCompletionResults();
            // Example: a summary with 2 four-task and 5 three-task results shows the popup with 2
            // and 5.
            int remaining = this.appTopData.getThreeTaskCompletionResults();
            this.mCloverPopupView.show(releasable, count, remaining);
        }

    }

    void showMascotPopup(Releasable releasable, CharSequence message) {
        this.mMascotPopupView.show(releasable, message);
    }
}
