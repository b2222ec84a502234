/*
 * Guide step for entering height, weight and objective weight. Once the activity is created it
 * asks PremiumFuncGuideActivity to load account info, and onGuideEvent later fills the three
 * inputs from the delivered profile and keeps that profile. Pressing the set button copies the
 * inputs back into the same profile and sends it through sendPremiumEvent. onGuideStart re-enables
 * the button, onGuideStop opens the HEIGHT_AND_WEIGHT_COMP step and onGuideShown moves on to
 * PrmGuideFragment3.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;

public final class PrmGuideFragment2
        extends AbsPrmGuideFragment {
    GuideNumericInput mHeightInput;
    GuideNumericInput mWeightInput;
    GuideNumericInput mObjWeightInput;
    View mSetButton;

    private UserProfileModel guideProfile;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast ties this fragment to PremiumFuncGuideActivity; any other host throws
        // ClassCastException.
        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
        activity.loadAccountInfo();
    }

    @Override
    protected void onGuideClicked() {
        // NO-OP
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
        return R.layout.initial_fragment_prm_guide_height_weight;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    public void onGuideStart() {
        mSetButton.setClickable(true);
    }

    @Override
    public void onGuideStop() {
        openScreen(OnboardingStep.HEIGHT_AND_WEIGHT_COMP);
    }

    @Override
    public void onGuideEvent(UserProfileModel profile) {
        // The profile is kept so onSetClicked edits and resends this same object.
        this.guideProfile = profile;
        float height = guideProfile.getHeight();
        float weight = guideProfile.getWeight();
        float objectiveWeight = guideProfile.getObjectiveWeight();
        mHeightInput.setValue(height);
        mWeightInput.setValue(weight);
        mObjWeightInput.setValue(objectiveWeight);
    }

    @Override
    public void onGuideShown() {
        showFragment(new PrmGuideFragment3());
    }

    /**
     * The button is disabled first so repeated taps send at most one event. It stays disabled,
     * even when no profile has arrived yet, until onGuideStart makes it clickable again.
     */
    void onSetClicked() {
        mSetButton.setClickable(false);

        if (guideProfile == null) {
            return;
        }
        float height = mHeightInput.getValue();
        float weight = mWeightInput.getValue();
        float objectiveWeight = mObjWeightInput.getValue();
        guideProfile.setHeight(height);
        guideProfile.setWeight(weight);
        // The start weight is set to the entered weight: an entry of 65 makes both weight and
        // start weight 65.
        guideProfile.setStartWeight(weight);
        guideProfile.setObjectiveWeight(objectiveWeight);

        PremiumFuncGuideActivity activity = (PremiumFuncGuideActivity) getActivity();
        activity.sendPremiumEvent(guideProfile);
    }
}
