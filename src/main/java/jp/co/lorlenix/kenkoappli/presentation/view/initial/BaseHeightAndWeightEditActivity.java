/*
 * Base screen for editing height, current weight and target weight. onCreate binds the views, sets
 * the nav bar texts, shows a progress dialog, creates a ConfirmPresenter and calls
 * requestAccountInfo. When the presenter answers through showUserInfo, the profile is stored and
 * its positive values are written into the inputs. Saving copies the inputs back into that
 * profile, calls onValuesApplied and then the subclass's saveProfile. The presenter's later
 * onSettingProfileSaved closes the screen, and onInitialProfileSaved routes away from it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsNumericInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileField;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ValueListener;
import jp.co.lorlenix.kenkoappli.contract.ConfirmPresenter;
import jp.co.lorlenix.kenkoappli.contract.ConfirmView;

public abstract class BaseHeightAndWeightEditActivity extends BaseActivity implements ConfirmView {

    // Widget

    protected TextView navBarLeft;
    TextView navBarCenter;
    TextView navBarRight;
    TextView mNextButton;
    AbsNumericInputView heightInput;
    AbsNumericInputView weightInput;
    protected AbsNumericInputView initialWeightInput;
    AbsNumericInputView objectiveWeightInput;


    // Screen State

    private final Map<ProfileField, ValueListener> numericInputViewMap = new EnumMap<>(ProfileField.class);

    protected ConfirmPresenter presenter;

    /**
     * Set only by showUserInfo, so it is null until the presenter replies; applyInputValues and
     * showProfileValues depend on it.
     */
    protected UserProfileModel profile;


    // Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_activity_height_and_weight_edit);
        ButterKnife.bind(this);

        navBarLeft.setText(R.string.custom_view_navbar_cancel);
        navBarCenter.setText(R.string.settings_menu_item_height_and_weight_edit);
        // INVISIBLE rather than GONE, so the right label still takes up its space in the nav bar.
        navBarRight.setVisibility(View.INVISIBLE);
        mNextButton.setText(R.string.custom_view_navbar_save);

        // The progress dialog stays up until showUserInfo or onSettingProfileSaved dismisses it.
        showProgressDialog();
        presenter = new ConfirmPresenter(this, this);
        requestAccountInfo();
    }


    // Hooks

    /**
     * キャンセル押下時に呼ばれます。
     */
    protected abstract void cancelEdit();


    /**
     * 入力値をプロフィールへ反映した後、保存押下時に呼ばれます。
     */
    protected abstract void saveProfile();

    @Override
    public final void onSettingProfileSaved() {

        dismissProgressDialog();
        // finish is overridden below, so closing here also plays the push-right transition.
        finish();
    }

    @Override
    public final void finish() {

        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public final void onInitialProfileSaved() {

        // After the initial save the screen does not stay open: it either shows the guide modally
        // or routes by user type.
        if (OrganizationGuideActivity.isGuideShown()) {
            // The modal-down transition is applied right after the guide is opened, so the guide
            // slides in as a modal.
            openOrganizationGuideStandard();
            applyTransition(TransitionType.MODAL_DOWN);
        } else {
            navigateByUserType();
        }
    }

    @Override
    public final void showUserInfo(UserProfileModel profile) {

        dismissProgressDialog();
        this.profile = profile;
        showProfileValues();
    }


    // General

    /**
     * 入力値をプロフィールへ反映した後に呼ばれます。
     */
    protected abstract void onValuesApplied();

    protected final void applyInputValues() {

        // Only height, current weight and objective weight are written back. initialWeightInput is
        // filled by showProfileValues but not read by this method.
        float height = heightInput.getCurrentValue();
        profile.setHeight(height);

        float weight = weightInput.getCurrentValue();
        profile.setWeight(weight);

        float objectiveWeight = objectiveWeightInput.getCurrentValue();
        profile.setObjectiveWeight(objectiveWeight);

        // Called after all three setters, so a subclass sees the updated profile.
        onValuesApplied();
    }

    protected final void showProfileValues() {

        float height = profile.getHeight();

        // Zero or negative values count as unset, and the input keeps its own default. For
        // example, a height of 0 leaves heightInput unchanged, while 170.5 is shown.
        if (height > 0) {
            heightInput.setValue(height);
        }

        float weight = profile.getWeight();

        if (weight > 0) {
            weightInput.setValue(weight);
        }

        float startWeight = profile.getStartWeight();

        if (startWeight > 0) {
            initialWeightInput.setValue(startWeight);
        }

        float objectiveWeight = profile.getObjectiveWeight();

        if (objectiveWeight > 0) {
            objectiveWeightInput.setValue(objectiveWeight);
        }
    }


    // User Action

    final void onClickCancel() {

        cancelEdit();
    }

    final void onSaveClicked() {

        // The inputs must go into profile before saveProfile runs, or the old values would be
        // saved.
        applyInputValues();
        saveProfile();
    }

}
