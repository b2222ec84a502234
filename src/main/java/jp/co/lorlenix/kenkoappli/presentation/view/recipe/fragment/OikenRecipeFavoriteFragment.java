/*
 * Shows the user's favorite recipes as a paged list and opens a recipe's detail screen when a row
 * is tapped. The host context must be a RecipeBaseFragment. It supplies the async indicator and
 * receives every dialog and error callback from the presenter, forwarded without filtering. Pages
 * of 20 are requested through ThumbnailPresenter and arrive in showThumbnail, which stores the
 * pagination for loadNextPage and appends rows. Returning from the detail screen with request code
 * 14 empties the list and restarts from page 1.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeFavoriteAdapter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.ThumbnailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.ThumbnailView;

public class OikenRecipeFavoriteFragment extends Fragment implements ThumbnailView {

    RecyclerView recyclerView;

    RelativeLayout emptyMessageTextView;

    private Context context;
    private RecipeBaseFragment parent;

    private OikenRecipeFavoriteAdapter adapter;
    private ThumbnailPresenter presenter;

    /**
     * Pagination from the latest response. It stays null until the first showThumbnail, so
     * loadNextPage expects a page to have arrived first.
     */
    private RecipeFavoriteModel.Pagination pageInfo;
    /**
     * Package-visible flag that showThumbnail resets to false on each response.
     */
    boolean loading = false;

    // ライフサイクル *********************************************************************************

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Any host other than a RecipeBaseFragment throws here, so parent is set before any later
        // callback.
        if (!(context instanceof RecipeBaseFragment)) {
            throw new RuntimeException("Parent must be " + RecipeBaseFragment.class.getName());
        }
        parent = (RecipeBaseFragment) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before onCreateView, because the adapter created there takes the
        // presenter.
        presenter = new ThumbnailPresenter(context, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_fragment_oiken_recipe_favorite, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addOnScrollListener(new OikenFavoriteScrollListener(this));

        setupAdapter();
        return view;
    }

    private void setupAdapter() {
        // A tap opens the detail screen for that position with request code 14, which
        // onActivityResult matches. The parent is then asked for a push-left transition.
        adapter = new OikenRecipeFavoriteAdapter(getContext(), presenter, position -> {
            startActivityForResult(OikenRecipeDetailActivity.createIntent(getContext(), position, OikenRecipeDetailActivity.RecipeEntryPoint.FAVORITE_LIST), 14);
            if (parent != null) {

                parent.applyTransition(TransitionType.PUSH_LEFT);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial load of page 1 with 20 items, once the host activity exists.
        requestPage(20, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 14:
                // Any result for request 14, whatever its resultCode, discards the shown rows and
                // reloads from page 1, so the rows come only from the fresh response.
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                requestPage(20, 1);
                break;
        }
    }

    final void loadNextPage() {
        // requestPage shows the indicator and showThumbnail hides it, so while it shows, no
        // further page is requested.
        if (parent.isAsyncIndicatorShowing()) return;
        // Example: a response whose next page is 3 and that is not the last leads to
        // requestPage(20, 3).
        if (!pageInfo.isLastPage()) {
            requestPage(20, pageInfo.getNextPage());
        }
    }

    // private メソッド *******************************************************************************

    private void requestPage(int limit, int page) {
        parent.showAsyncIndicator();
        presenter.setImageSize(limit, page);
    }

    // Presenter実装 **********************************************************************************

    @Override
    public void showThumbnail(RecipeFavoriteModel favoriteModel) {
        parent.hideAsyncIndicator();
        loading = false;
        pageInfo = favoriteModel.getPagination();
        // The count before appending is the start of the inserted range. Example: with 20 rows
        // shown and 20 arriving, notifyItemRangeInserted(20, 20) covers rows 20 to 39.
        int listSize = adapter.getItemCount();

        List<RecipeFavoriteModel.Recipe> recipeList = favoriteModel.getRecipeList();
        // Only an empty first response shows the empty message. An empty list on a later page
        // takes the else branch and inserts nothing.
        if (listSize == 0
                && CommonUtil.isListEmpty(recipeList)) {
            // 検索結果が存在しない場合
            recyclerView.setVisibility(View.GONE);
            emptyMessageTextView.setVisibility(View.VISIBLE);
        } else {
            adapter.addItems(favoriteModel.getRecipeList());
            adapter.notifyItemRangeInserted(listSize, recipeList.size());
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRetry() {
        parent.showRetry();
    }

    @Override
    public void showProgress() {
        parent.showProgress();
    }

    @Override
    public void hideProgress() {
        parent.hideProgress();
    }

    @Override
    public void onPopupAction(FeatureMenu featureMenu) {
        parent.onPopupAction(featureMenu);
    }

    @Override
    public void showAlertWithMessage(FeatureMenu featureMenu, String key) {
        parent.showAlertWithMessage(featureMenu, key);
    }

    @Override
    public void onAuthResult(AuthAction authAction) {
        parent.onAuthResult(authAction);
    }

    @Override
    public void showUserInfo(UserProfileModel userProfileVo) {
        parent.showUserInfo(userProfileVo);
    }

    @Override
    public void showHomeFor(ChangeType changeType) {
        parent.showHomeFor(changeType);
    }

    @Override
    public void showDefaultDialog(DialogModel dialogModel) {
        parent.showDefaultDialog(dialogModel);
    }

    @Override
    public void showUpdateRequired(DialogModel dialogModel) {
        parent.showUpdateRequired(dialogModel);
    }

    @Override
    public void showAlert(DialogModel dialogModel) {
        parent.showAlert(dialogModel);
    }

    @Override
    public void showErrorAlert(DialogModel dialogModel) {
        parent.showErrorAlert(dialogModel);
    }

    @Override
    public void showNetworkError(DialogModel dialogModel) {
        parent.showNetworkError(dialogModel);
    }

    @Override
    public void showLoginRequired(DialogModel dialogModel) {
        parent.showLoginRequired(dialogModel);
    }

    @Override
    public void showInsuredWalkThrough() {
        parent.showInsuredWalkThrough();
    }

    @Override
    public void showCommonError() {
        parent.showCommonError();
    }

    @Override
    public void showRetryOrDismiss() {
        parent.showRetryOrDismiss();
    }
}
