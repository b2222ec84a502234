package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.BaseCouponTutorialActivity;

public class HomeCouponTutorialActivity extends BaseCouponTutorialActivity {
    @Override
    protected void showAchievedDialogIfNeeded() {
        // Showing the achievement dialog is replaced by closing this tutorial with the modal-down
        // animation.
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCloseRequested() {
        // Closing the tutorial uses the same modal-down exit as the achievement case.
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }
}
