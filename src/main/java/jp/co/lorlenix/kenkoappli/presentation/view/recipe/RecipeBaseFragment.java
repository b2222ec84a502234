package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * Simply wrap BaseActivity tree
 */

public class RecipeBaseFragment extends BaseActivity{

    /**
     * Each method here only forwards to a BaseActivity progress call.
     */
    public void hideAsyncIndicator(){
        super.hideAsyncProgress();
    }

    public void dismissProgress(){
        super.dismissProgressDialog();
    }

    /**
     * Returns whether the async progress indicator is showing.
     */
    public boolean isAsyncIndicatorShowing(){
        return super.isAsyncProgressShowing();
    }
    /**
     * Shows the async progress indicator.
     */
    public void showAsyncIndicator(){
        super.showAsyncProgress();
    }

    /**
     * Shows the progress dialog.
     */
    public void openProgressDialog(){
        super.showProgressDialog();
    }

}
