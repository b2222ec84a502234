/*
 * Final guide step for declaring diseases. A "none" option and six disease toggles are kept
 * consistent, so "none" is selected exactly when no disease is. The course chosen earlier arrives
 * as the "CourseType" argument, survives recreation through saved state, and is written to the
 * profile in onGuideEvent only when no disease flag is set; the profile is then sent through
 * PremiumFuncGuideActivity. Back returns to PrmGuideFragment3, select opens the home screen, and
 * onGuideShown picks the next how-to fragment from CoreDelegate.isProfileEnabled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;

public final class PrmGuideFragment4
        extends AbsPrmGuideFragment {
    View mDiabetes;
    View mCardiacDisorder;
    View mHighPressure;
    View mApoplexy;
    View mRenalFailure;
    View mCirrhosis;
    List<View> mDiseaseList;
    View mNoDiseaseView;
    View mSelectButton;

    /**
     * Default used when neither saved state nor arguments are present.
     */
    private HealthIndicator courseType = HealthIndicator.HEALTH;

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Going through performClick runs the listener the binding attached, so the starting state
        // is set the same way a tap would set it.
        mNoDiseaseView.performClick(); // デフォルトでは「なし」を選択状態にする
    }

    @Override
    protected void onGuideClicked() {
        // NO-OP
    }

    /**
     * Toggles the tapped disease, then recomputes "none", which ends up selected only if the scan
     * finds no selected disease. Turning diabetes on clears "none"; turning it off with nothing
     * else selected sets "none" again.
     */
    void onDiseaseClicked(View view) {
        view.setSelected(!view.isSelected());
        mNoDiseaseView.setSelected(true);

        for (View disease : mDiseaseList) {
            if (disease.isSelected()) {
                mNoDiseaseView.setSelected(false);
                break;
            }
        }
    }

    /**
     * Clears every disease before selecting "none", so the two sides never both show as selected.
     */
    void onNoDiseaseClicked() {
        for (View disease : mDiseaseList) {
            disease.setSelected(false);
        }
        mNoDiseaseView.setSelected(true);
    }

    void onBackClicked(View view) {
        // Disabling the tapped view stops a second tap from repeating the navigation.
        view.setClickable(false);
        showFragment(new PrmGuideFragment3());
    }

    void onSelectClicked(View view) {
        view.setClickable(false);

        openHomeScreen();
    }

    @Override
    protected Integer getOverlayImageResId() {
        return null;
    }

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_99;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        return R.layout.initial_fragment_prm_guide_diseases;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    public void onGuideStart() {
        mSelectButton.setClickable(true);
    }

    @Override
    public void onGuideStop() {
        openScreen(OnboardingStep.COURSE_SETTING_COMP);
    }

    @Override
    public void onGuideEvent(UserProfileModel userProfileModel) {
        // The flags are read straight from the views' selected state, so they reflect the last
        // taps.
        boolean hasApoplexy = mApoplexy.isSelected();
        boolean hasRenalFailure = mRenalFailure.isSelected();
        boolean hasCirrhosis = mCirrhosis.isSelected();
        boolean hasCardiacDisorder = mCardiacDisorder.isSelected();
        boolean hasHighPressure = mHighPressure.isSelected();
        boolean hasDiabetes = mDiabetes.isSelected();

        userProfileModel.setDiabeticFlag(hasDiabetes);
        userProfileModel.setHeartDiseaseFlag(hasCardiacDisorder);
        userProfileModel.setHighBloodPressureFlag(hasHighPressure);
        userProfileModel.setApoplexyFlag(hasApoplexy);
        userProfileModel.setRenalFailureFlag(hasRenalFailure);
        userProfileModel.setLiverCirrhosisFlag(hasCirrhosis);
        // When isAnyDiseaseFlag reports true, the course type is cleared to null; otherwise the
        // stored courseType is used, so LIPID with no diseases selected is sent as LIPID.
        if (userProfileModel.isAnyDiseaseFlag()) {
            // 疾患の1つ以上に該当するとき
            userProfileModel.setCourseType((HealthIndicator) null);
        } else {
            userProfileModel.setCourseType(courseType);
        }

        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
        activity.sendPremiumEvent(userProfileModel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved state, so the arguments from newInstance are read.
        // On recreation the saved bundle holds the value onSaveInstanceState wrote under the same
        // key.
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            courseType = (HealthIndicator) bundle.getSerializable("CourseType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("CourseType", courseType);
    }

    /**
     * Creates the fragment with the course stored under "CourseType", the key that onCreate and
     * onSaveInstanceState also use.
     */
    static Fragment newInstance(HealthIndicator courseType) {
        Bundle args = new Bundle();
        args.putSerializable("CourseType", courseType);

        Fragment fragment = new PrmGuideFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGuideShown() {
        showFragment(CoreDelegate.isProfileEnabled() ? new HowTo11Fragment() : new HowTo07Fragment());
    }
}
