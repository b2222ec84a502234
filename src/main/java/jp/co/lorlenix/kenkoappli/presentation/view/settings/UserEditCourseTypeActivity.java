/*
 * Lets the user choose either one health course or any number of diseases, then sends that choice
 * through SyncPresenter. onCreate binds the views and tags each button by its list position with a
 * HealthIndicator or DiseaseType. It then shows the choice stored in the UserProfileModel
 * singleton and requests account data; showUserInfo later replaces that choice with the fetched
 * model. A course and diseases never stay selected together: picking one clears the other, and
 * updateButtonStates keeps the no-sickness marker and the OK button in step. OK writes the full
 * choice into courseData and sends it, while back syncs only the course type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.support.SyncPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.SyncView;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel.DiseaseType;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.RegisterCourseDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class UserEditCourseTypeActivity extends BaseActivity implements SyncView {
    /**
     * Entry i tags the i-th button of mCourseButtons, so this order must match the binder's list,
     * with one entry for each of the six buttons.
     */
    private static final HealthIndicator[] courseTypes = {
            HealthIndicator.HEALTH, HealthIndicator.BMI,
            HealthIndicator.BLOOD_PRESSURE, HealthIndicator.BLOOD_SUGAR,
            HealthIndicator.LIPID, HealthIndicator.LIVER
    };
    /**
     * The same positional rule applies to mDiseaseButtons.
     */
    private static final DiseaseType[] diseaseTypes = {
            DiseaseType.DIABETES, DiseaseType.CARDIAC_DISORDER,
            DiseaseType.HIGH_PRESSURE, DiseaseType.APOPLEXY,
            DiseaseType.RENAL_FAILURE, DiseaseType.CIRRHOSIS
    };
    /**
     * Set in showUserInfo. onOkButtonClicked writes into it, so it must be set before OK is
     * handled.
     */
    private UserProfileModel courseData;
    private SyncPresenter presenter;

    NavBar mNavBar;
    List<View> mCourseButtons;
    List<View> mDiseaseButtons;
    View mNoSicknessButton;
    View mOkButton;

    /**
     * Collects the tags of the selected disease buttons. For example, diabetes and cirrhosis
     * selected gives {DIABETES, CIRRHOSIS}; nothing selected gives an empty set.
     */
    private Set<DiseaseType> getSelectedDiseases() {
        Set<DiseaseType> selected = EnumSet.noneOf(DiseaseType.class);
        for (View button : mDiseaseButtons) {
            final DiseaseType type = (DiseaseType) button.getTag();
            if (button.isSelected()) {
                selected.add(type);
            }
        }
        return selected;
    }

    /**
     * Returns the tag of the first selected course in list order, or null when none is selected.
     */
    private HealthIndicator getSelectedCourse() {
        for (View button : mCourseButtons) {
            if (button.isSelected()) {
                return (HealthIndicator) button.getTag();
            }
        }
        return null;
    }

    private int countSelectedDiseases() {
        int count = 0;
        for (View button : mDiseaseButtons) {
            if (button.isSelected()) {
                count += 1;
            }
        }
        return count;
    }

    private void clearDiseaseSelection() {
        for (View button : mDiseaseButtons) {
            button.setSelected(false);
        }
    }

    private void clearCourseSelection() {
        for (View button : mCourseButtons) {
            button.setSelected(false);
        }
    }

    /**
     * Only shows the explanation dialog; the selection is left as it is.
     */
    public void courseExplanationClicked() {
        final RegisterCourseDialog dialog = new RegisterCourseDialog(this);
        dialog.show(this);
    }

    /**
     * The fetched profile overrides the selection restored in onCreate. OK is then enabled even if
     * the data selects nothing.
     */
    @Override
    public void showUserInfo(UserProfileModel data) {
        dismissProgressDialog();
        courseData = data;
        restoreCourseFromData();
        mOkButton.setEnabled(true);
    }

    /**
     * With no profile data, the screen closes the progress dialog and leaves with the same
     * transition as back.
     */
    @Override
    public void onEmpty() {
        dismissProgressDialog();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Before closing, only the course type is synced, on a new model; selected diseases are not
     * included.
     */
    @Override
    public void onBackPressed() {
        saveSelection();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
        super.onBackPressed();
    }

    /**
     * After this loop exactly one course button is selected: the one identical to the passed view.
     * Any selected diseases are then cleared.
     */
    void onCourseClicked(View course) {
        for (View button : mCourseButtons) {
            button.setSelected(button == course);
        }
        clearDiseaseSelection();
        updateButtonStates();
    }

    /**
     * Tapping a disease toggles it, after any course has been cleared. For example, with BMI
     * selected, tapping diabetes deselects BMI and leaves one disease selected.
     */
    void onDiseaseClicked(View disease) {
        clearCourseSelection();
        disease.setSelected(!disease.isSelected());
        updateButtonStates();
    }

    /**
     * With zero diseases, updateButtonStates marks no-sickness as selected and disables OK unless
     * a course is selected.
     */
    void onNoSicknessClicked() {
        clearDiseaseSelection();
        updateButtonStates();
    }

    /**
     * The course may be null and the disease set may be empty; both are stored as they are. The
     * progress dialog stays open until the presenter answers.
     */
    void onOkButtonClicked() {
        final HealthIndicator course = getSelectedCourse();
        courseData.setCourseType(course);
        final Set<DiseaseType> diseases = getSelectedDiseases();
        courseData.setDiseaseTypes(diseases);
        showProgressDialog();
        presenter.sendContract(courseData);
    }

    /**
     * Order matters. Views are bound before use, tags are set before restoreInitialSelection
     * compares them, and the presenter exists before the account request. showUserInfo or onEmpty
     * later closes the progress dialog shown last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_select_course_or_diseases);
        ButterKnife.bind(this);
        mNavBar.setOnLeftLabelClickListener(() -> {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        });

        // 各ボタンに対応する種別をタグとして持たせる
        int index = 0;
        // index advances with the list, so a list longer than the array would run past its end.
        for (View button : mCourseButtons) {
            button.setTag(courseTypes[index]);
            index += 1;
        }
        index = 0;
        for (View button : mDiseaseButtons) {
            button.setTag(diseaseTypes[index]);
            index += 1;
        }

        restoreInitialSelection();

        presenter = new SyncPresenter(this, this);
        requestAccountInfo();
        showProgressDialog();
    }

    /**
     * null clears all courses. Otherwise performClick fires the listener that the binder attached
     * to the matching button, so the selection follows the same path as a tap. If no tag matches,
     * nothing changes.
     */
    private void selectCourse(HealthIndicator courseType) {
        if (courseType == null) {
            clearCourseSelection();
            return;
        }
        for (View button : mCourseButtons) {
            if ((HealthIndicator) (button.getTag()) == courseType) {
                button.performClick();
                break;
            }
        }
    }

    /**
     * Every disease button is set from the membership test, so earlier selections that are not in
     * types are cleared.
     */
    private void selectDiseases(Set<DiseaseType> types) {
        for (View button : mDiseaseButtons) {
            final DiseaseType type = (DiseaseType) button.getTag();
            button.setSelected(types.contains(type));
        }
    }

    private void saveSelection() {
        UserProfileModel userProfileModel = new UserProfileModel();
        userProfileModel.setCourseType(getSelectedCourse());
        SyncPresenter.syncItem(userProfileModel);
    }

    /**
     * A course type in the data takes priority; the disease set is applied only when there is no
     * course type.
     */
    private void restoreCourseFromData() {
        if (courseData.getCourseType() == null) {
            selectDiseases(courseData.getDiseaseTypes());
        } else {
            selectCourse(courseData.getCourseType());
        }
    }

    /**
     * Shows the singleton's stored choice at once, before the server reply arrives.
     */
    private void restoreInitialSelection() {
        final UserProfileModel model = UserProfileModel.getInstance();
        selectCourse(model.getCourseType());
        // OK is enabled here only if a course ended up selected; otherwise diseases are restored
        // and OK keeps its current state.
        if (getSelectedCourse() != null) {
            mOkButton.setEnabled(true);
        } else {
            selectDiseases(model.getDiseaseTypes());
        }
    }

    /**
     * For example, no course and two diseases gives no-sickness unselected and OK enabled; no
     * course and zero diseases gives no-sickness selected and OK disabled.
     */
    private void updateButtonStates() {
        final int diseases = countSelectedDiseases();
        mNoSicknessButton.setSelected(diseases == 0);
        if ((getSelectedCourse() != null) || (diseases > 0)) {
            mOkButton.setEnabled(true);
        } else {
            mOkButton.setEnabled(false);
        }
    }

}
