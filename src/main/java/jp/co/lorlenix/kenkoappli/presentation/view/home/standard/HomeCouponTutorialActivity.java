package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.BaseCouponTutorialActivity;

public class HomeCouponTutorialActivity extends BaseCouponTutorialActivity {
    @Override
    protected void onLastPageNext() {
        // The last page's next closes this tutorial with the modal-down animation.
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCloseRequested() {
        // Closing the tutorial uses the same modal-down exit as the last page's next.
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }
}
