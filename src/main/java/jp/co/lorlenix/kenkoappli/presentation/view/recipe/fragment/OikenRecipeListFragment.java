/*
 * Shows a paged search result for the recipe conditions passed in the fragment's arguments, and
 * opens a recipe's detail screen when a row is tapped. In onCreate, parseArguments turns the
 * bundle into RecipeListArgs. loadPage passes them to RecipeListScreen.search with 20 items per
 * page, and onSearchResult stores the pagination and appends rows. Loading starts only when the
 * fragment is both visible and resumed, either through setUserVisibleHint or, when the view comes
 * later, through onViewCreated. Presenter callbacks reach the RecipeBaseFragment host only while
 * the fragment is visible, except showCommonError.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.AuthAction;
import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.ChangeType;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.RecipeList;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeListScreen;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeListView2;

public class OikenRecipeListFragment extends Fragment implements RecipeListView2 {

    RecyclerView recyclerView;

    LinearLayout emptyMessageText;

    private Context context;
    private RecipeBaseFragment parent;

    private OikenRecipeListAdapter adapter;
    private RecipeListScreen presenter;

    private RecipeList.Pagination pageInfo;

    /**
     * visible mirrors the latest user-visible hint. loaded records whether that hint already
     * started page 1, so onViewCreated does not load it a second time.
     */
    private boolean visible;
    private boolean loaded;
    /**
     * Set while a detail screen is being opened, so repeated taps start only one activity until
     * request 14 returns.
     */
    private boolean opening;
    private RecipeListArgs args;
    boolean loading = false;

    // ライフサイクル *********************************************************************************

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (!(context instanceof RecipeBaseFragment)) {
            throw new RuntimeException("Parent must be " + RecipeBaseFragment.class.getName());
        }
        parent = (RecipeBaseFragment) context;
    }

    @Override
    public void onDetach() {
        // parent is cleared on detach, and openRecipe checks it for null before applying a
        // transition.
        parent = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RecipeListScreen(context, this);
        // Arguments are parsed here, so a fragment created without them throws before any view
        // exists.
        args = parseArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_fragment_oiken_recipe_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new OikenRecipeScrollListener(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new OikenRecipeListAdapter(context, presenter, position -> {
            openRecipe(position);
        });
        recyclerView.setAdapter(adapter);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a hint that arrived before the view. setUserVisibleHint then left loaded false
        // because the fragment was not resumed, so page 1 is loaded here.
        if (visible && !loaded) {
            loadPage(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 14:
                // Any result for request 14 ends the opening state so rows can be tapped again.
                // The list is not reloaded.
                opening = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        this.visible = visible;
        // args is checked because the hint can arrive before onCreate has parsed them. A showing
        // indicator is hidden first, and then page 1 is loaded.
        if (visible && isResumed() && args != null) {
            if (parent.isAsyncIndicatorShowing()) parent.hideAsyncIndicator();
            loadPage(1);
            loaded = true;
        } else {
            // Becoming invisible, or getting a visible hint before resume, resets loaded so that
            // the next visible state loads page 1 again.
            loaded = false;
        }
    }

    final void loadNextPage() {
        // loadPage shows the async indicator and onSearchResult hides it, so while it shows no
        // further page is requested. Example: a pagination whose next page is 4 and that is not
        // the last loads page 4.
        if (parent.isAsyncIndicatorShowing()) return;
        if (!pageInfo.isLastPage()) {
            loadPage(pageInfo.getNextPage());
        }
    }

    // private メソッド *******************************************************************************

    private void loadPage(int page) {
        // Once the stored pagination reports the last page, every call returns here, whatever page
        // is asked for. pageInfo is replaced only in onSearchResult.
        if (pageInfo != null && pageInfo.isLastPage()) return;
        parent.showAsyncIndicator();
        // A first-page load resets the presenter, empties the adapter and hides both views during
        // the request.
        if (page == 1) {
            emptyMessageText.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            presenter.reset();
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
        presenter.search(
                args.dishName,
                args.dishType,
                args.feeling,
                20,
                page
        );
        // After the search call both views are shown. onSearchResult hides the empty message once
        // rows arrive, or hides the recycler view when the first page is empty.
        if (page == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMessageText.setVisibility(View.VISIBLE);
        }
    }

    private void openRecipe(int position) {
        // Guards against double taps. It is cleared only by onActivityResult for request 14.
        if (opening) return;
        opening = true;
        startActivityForResult(OikenRecipeDetailActivity.createIntent(context, position, OikenRecipeDetailActivity.RecipeEntryPoint.RECIPE_LIST), 14);
        if (parent != null) {

            parent.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    /**
     * A null bundle throws IllegalStateException. Each mood item's order indexes
     * RecipeListScreen.conditionTags, and the tags are joined with commas. For example, orders 0
     * and 2 give conditionTags[0] + "," + conditionTags[2], and an empty mood list gives an empty
     * string.
     */
    private static RecipeListArgs parseArguments(final Bundle bundle) throws RuntimeException {
        if(bundle == null) {
            final String message = "must set arguments: " + OikenRecipeListFragment.class.getName();
            throw new IllegalStateException(message);
        }
        final String dishType = bundle.getString("dishType");
        final String dishName = bundle.getString("dishName");
        final ArrayList<OikenRecipeSearchKibunItem> feelingItems = bundle.getParcelableArrayList("feeling");
        final StringBuilder feelingBuilder = new StringBuilder();
        for (OikenRecipeSearchKibunItem feeling : feelingItems) {
            final String feelingValue = RecipeListScreen.conditionTags[feeling.getOrder()];
            if (feelingBuilder.length() > 0) {
                feelingBuilder.append(",");
            }
            feelingBuilder.append(feelingValue);
        }
        final String feeling = feelingBuilder.toString();
        final RecipeListArgs args = new RecipeListArgs();
        args.dishType = dishType;
        args.dishName = dishName;
        args.feeling = feeling;
        return args;
    }

    // Presenter実装 **********************************************************************************

    @Override
    public void onSearchResult(RecipeList recipeList) {
        parent.hideAsyncIndicator();
        loading = false;
        pageInfo = recipeList.getPagination();
        // The count before appending is the start of the inserted range: 20 rows plus 20 new ones
        // give notifyItemRangeInserted(20, 20).
        int listSize = adapter.getItemCount();

        List<RecipeList.Recipe> recipes = recipeList.getRecipes();
        // An empty first page hides the list and leaves the empty message as loadPage set it. An
        // empty later page inserts nothing.
        if (listSize == 0
                && recipes.size() == 0) {
            // 検索結果が存在しない場合
            recyclerView.setVisibility(View.GONE);
        } else {
            adapter.addItems(recipes);
            adapter.notifyItemRangeInserted(listSize, recipes.size());
            recyclerView.setVisibility(View.VISIBLE);
            emptyMessageText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showUpdateRequired(DialogModel dialogModel) {
        // Gating on visible keeps dialogs from a page the user cannot see from reaching the
        // parent.
        if (visible) {
            parent.showUpdateRequired(dialogModel);
        }
    }

    @Override
    public void showAlert(DialogModel dialogModel) {
        if (visible) {
            parent.showAlert(dialogModel);
        }
    }

    @Override
    public void showErrorAlert(DialogModel dialogModel) {
        if (visible) {
            parent.showErrorAlert(dialogModel);
        }
    }

    @Override
    public void showNetworkError(DialogModel dialogModel) {
        if (visible) {
            parent.showNetworkError(dialogModel);
        }
    }

    @Override
    public void showDefaultDialog(DialogModel dialogModel) {
        if (visible) {
            parent.showDefaultDialog(dialogModel);
        }
    }

    @Override
    public void showLoginRequired(DialogModel dialogModel) {
        if (visible) {
            parent.showLoginRequired(dialogModel);
        }
    }

    @Override
    public void showInsuredWalkThrough() {
        if (visible) {
            parent.showInsuredWalkThrough();
        }
    }

    @Override
    public void showCommonError() {
        // Unlike the other forwarded callbacks, this one reaches the parent even when the fragment
        // is not visible.
        parent.showCommonError();
    }

    @Override
    public void showRetryOrDismiss() {
        if (visible) {
            parent.showRetryOrDismiss();
        }
    }

    @Override
    public void showRetry() {
        if (visible) {
            parent.showRetry();
        }
    }

    @Override
    public void showProgress() {
        if (visible) {
            parent.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (visible) {
            parent.hideProgress();
        }
    }

    @Override
    public void onPopupAction(FeatureMenu featureMenu) {
        if (visible) {
            parent.onPopupAction(featureMenu);
        }
    }

    @Override
    public void showAlertWithMessage(FeatureMenu featureMenu, String key) {
        if (visible) {
            parent.showAlertWithMessage(featureMenu, key);
        }
    }

    @Override
    public void onAuthResult(AuthAction authAction) {
        if (visible) {
            parent.onAuthResult(authAction);
        }
    }

    @Override
    public void showUserInfo(UserProfileModel userProfileVo) {
        if (visible) {
            parent.showUserInfo(userProfileVo);
        }
    }

    @Override
    public void showHomeFor(ChangeType changeType) {
        if (visible) {
            parent.showHomeFor(changeType);
        }
    }

    /**
     * 検索条件の入力値
     */
    private static class RecipeListArgs {

        /** 料理区分 */
        private String dishType;
        /** 料理名・特長 */
        private String dishName;
        /** 気分 */
        private String feeling;
    }
}
