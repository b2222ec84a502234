package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import jp.co.lorlenix.kenkoappli.code.TransitionType;

/**
 * クーポンのチュートリアル画面
 */
public class CouponTutorialActivity extends BaseCouponTutorialActivity {

    /**
     * This screen just closes and slides right here, and shows no achievement dialog.
     */
    @Override
    protected void showAchievedDialogIfNeeded() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCloseRequested() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

}
