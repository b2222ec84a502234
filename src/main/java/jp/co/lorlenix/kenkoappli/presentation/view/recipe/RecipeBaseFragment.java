package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * Simply wrap BaseActivity tree
 */

public class RecipeBaseFragment extends BaseActivity{

    /**
     * Each method here only forwards to a BaseActivity progress call. The method name does not
     * describe the call.
     */
    public void showAchievedDialogIfNeeded(){
        super.hideAsyncProgress();
    }

    public void currentLotteryType(){
        super.dismissProgressDialog();
    }

    /**
     * Returns whether the async progress indicator is showing.
     */
    public boolean getStatusBarOffset(){
        return super.isAsyncProgressShowing();
    }
    /**
     * Shows the async progress indicator.
     */
    public void hideStepSyncIndicator(){
        super.showAsyncProgress();
    }

    /**
     * Shows the progress dialog.
     */
    public void registerShowHomeReceiver(){
        super.showProgressDialog();
    }

}
