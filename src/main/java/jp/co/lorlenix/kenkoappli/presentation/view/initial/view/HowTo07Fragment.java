/*
 * Last page of the how-to chain. Its background, extra layout and overlay drawables are fixed, and
 * a tap opens the home screen. A guide event stores the user profile and opens the
 * tutorial-complete step. When the guide is then shown, that stored profile picks the contractor
 * home if any disease flag is set, or the premium home otherwise.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class HowTo07Fragment extends AbsPrmGuideFragment {

    /**
     * Stays null until onGuideEvent runs. Until then, onGuideShown returns without opening any
     * screen.
     */
    private UserProfileModel tutorialStatus;

    @Override
    protected int getBackgroundResId() {
        return R.drawable.how_to_07;
    }

    @Override
    protected Integer getExtraLayoutResId() {
        return R.layout.initial_fragment_how_to_07;
    }

    @Override
    protected Integer getOverlayImageResId() {
        return R.drawable.how_to_07_overlay;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected void onGuideClicked() {
        openHomeScreen();
    }

    @Override
    public void onGuideEvent(UserProfileModel tutorialStatus) {
        this.tutorialStatus = tutorialStatus;
        openScreen(OnboardingStep.INITIAL_TUTORIAL_COMP);
    }

    @Override
    public void onGuideShown() {
        if (tutorialStatus == null) return;

        final BaseActivity baseActivity = (BaseActivity) getActivity();
        // The flag alone decides the destination, and exactly one of the two home screens is
        // opened.
        if (tutorialStatus.isAnyDiseaseFlag()) {
            baseActivity.openContractorHomeScreen();
        } else {
            baseActivity.openPremiumHomeScreen();
        }
    }
}
