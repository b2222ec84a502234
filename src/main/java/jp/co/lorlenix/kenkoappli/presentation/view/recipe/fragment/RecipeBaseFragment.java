/*
 * Base fragment for the recipe screens that implements the recipe result view. It forwards dialog,
 * alert and error requests to the hosting BaseActivity. Popup, profile, auth, progress, list and
 * image callbacks are left empty for subclasses to override. Protected helpers drive the host's
 * async indicator and progress dialog. Every forwarding method casts getActivity(), so the
 * fragment must be attached to a host of the matching type when they run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeResultView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class RecipeBaseFragment extends Fragment implements RecipeResultView {

    /**
     * Each dialog, alert and error request below reaches the host activity unchanged. While the
     * fragment is detached, getActivity() returns null and these calls throw NullPointerException.
     */
    @Override
    public void showDefaultDialog(final DialogModel model) {
        ((BaseActivity) getActivity()).showDefaultDialog(model);
    }

    @Override
    public void showErrorAlert(DialogModel model) {
        ((BaseActivity) getActivity()).showErrorAlert(model);
    }

    @Override
    public void showAlert(DialogModel model) {
        ((BaseActivity) getActivity()).showAlert(model);
    }

    @Override
    public void showRetryOrDismiss() {
        ((BaseActivity) getActivity()).showRetryOrDismiss();
    }

    @Override
    public void showCommonError() {
        ((BaseActivity) getActivity()).showCommonError();
    }

    /**
     * Popup menu actions, feature alerts, profile display and auth results are ignored at this
     * level. A subclass that must react to any of them has to override it.
     */
    @Override
    public void onPopupAction(FeatureMenu menu) {}

    @Override
    public void showAlertWithMessage(FeatureMenu menu, String key) {}

    @Override
    public void showUserInfo(final UserProfileModel model) {}

    @Override
    public void onAuthResult(final AuthAction action) {}

    @Override
    public void showLoginRequired(DialogModel model) {
        ((BaseActivity) getActivity()).showLoginRequired(model);
    }

    /**
     * Requests to switch the home screen are ignored here as well.
     */
    @Override
    public void showHomeFor(ChangeType type) {}

    /**
     * Only delegates, so the bundle becomes the fragment's arguments whatever the parameter is
     * called. The framework rejects this call once the fragment is added and its state has been
     * saved.
     */
    @Override
    public void setArguments(Bundle savedInstanceState) {
        super.setArguments(savedInstanceState);
    }

    @Override
    public void showUpdateRequired(DialogModel model) {
        ((BaseActivity) getActivity()).showUpdateRequired(model);
    }

    @Override
    public void showNetworkError(DialogModel model) {
        ((BaseActivity) getActivity()).showNetworkError(model);
    }

    @Override
    public void showInsuredWalkThrough() {
        ((BaseActivity) getActivity()).showInsuredWalkThrough();
    }

    /**
     * Progress, retry, recipe and image callbacks are empty defaults. The search result fragment
     * overrides showRecipes and showImage to fill its list.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showRecipes(final List<RecipeListModel> recipes) {
    }

    @Override
    public void showImage(Object object, Bitmap bitmap) {

    }

    /**
     * The helpers below cast the host to the recipe base activity; any other host makes them throw
     * ClassCastException.
     */
    protected void hideAsyncIndicator() {
        ((jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment) getActivity()).hideAsyncIndicator();
    }

    protected void dismissProgress() {
        ((jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment) getActivity()).dismissProgress();
    }

    /**
     * Subclasses query this before showing or hiding the indicator. The paging code also uses it
     * to skip a request while another is still in flight.
     */
    protected boolean isAsyncIndicatorShowing() {
        return ((jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment) getActivity()).isAsyncIndicatorShowing();
    }

    protected void showAsyncIndicator() {
        ((jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment) getActivity()).showAsyncIndicator();
    }

    protected void openProgressDialog() {
        ((jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment) getActivity()).openProgressDialog();
    }
}
