/*
 * Shows recipe search results for the labels chosen in the search form and pages through them as
 * the list scrolls. showSearchResults turns the labels into a cuisine code and three ingredient
 * flags, then builds the header text. It also sends the first request through the presenter and
 * installs a new adapter and scroll listener. The presenter answers through showRecipes, which
 * appends the page and requests thumbnails that arrive in showImage. loadNextPage, called by the
 * scroll listener, fetches later pages, while the loading and lastPageEmpty flags stop repeat or
 * useless requests.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter2;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;

public class TanitaRecipeListSearchResultFragment extends RecipeBaseFragment {

    LinearLayout resultLayout;
    ImageView resultImage;
    TextView resultText;
    RecyclerView resultRecyclerView;

    /**
     * The first request asks for pageSize recipes from item 1. Each later request asks for
     * nextPageSize more, starting after the items already held.
     */
    private final int startPage = 1;
    private final int pageSize = 50;
    private final int nextPageSize = 20;
    /**
     * Set by the scroll listener before it calls loadNextPage; cleared when any page arrives.
     */
    boolean loading = false;
    /**
     * True after a response with no recipes, which blocks paging until a response with items
     * arrives.
     */
    private boolean lastPageEmpty = false;

    private RecipeSearchPresenter2 searchClient;
    /**
     * Maps each cuisine label to the code sent as the search key. The labels must match the search
     * form's category keys.
     */
    private Map<String, String> cuisineCodes = new HashMap<>();
    /**
     * Ingredient flags kept as the strings "true" or "false", which is how they are passed to the
     * presenter.
     */
    private Map<String, String> ingredientFlags = new HashMap<>();
    TanitaRecipeListItemAdapter adapter = null;
    private RecyclerView.OnScrollListener scrollListener;
    private Runnable backListener;

    public TanitaRecipeListSearchResultFragment() {
        cuisineCodes.put("和食","10");
        cuisineCodes.put("洋食","20");
        cuisineCodes.put("中華","30");
        cuisineCodes.put("その他","40");

        ingredientFlags.put("肉","false");
        ingredientFlags.put("魚","false");
        ingredientFlags.put("豆・豆腐","false");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_search_result, container, false);
        ButterKnife.bind(this, view);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    void onClickedBackSearchLayoutButton() {
        hideAsyncIndicator();
        if (this.backListener != null) {
            this.backListener.run();
        }
    }

    public void showSearchResults(ArrayList<String> args) {
        if (isAsyncIndicatorShowing()) {
            hideAsyncIndicator();
        }

        // The key stays "0" when args holds no cuisine label. If args held several, the last
        // matching one would win.
        String searchKey = "0";
        String cuisine = "";
        StringBuilder ingredient = new StringBuilder();
        // Flags left over from the previous search are cleared before this search's labels are
        // applied.
        for (String key3 : ingredientFlags.keySet()) {
            ingredientFlags.put(key3, "false");
        }
        // args must be non-null; requireNonNull throws otherwise.
        for (String key : Objects.requireNonNull(args)) {
            for (String key2 : cuisineCodes.keySet()) {
                if (key.equals(key2)) {
                    cuisine = getString(R.string.recipe_tanita_list_search_food_cuisine) + key2;
                    searchKey = cuisineCodes.get(key2);
                }
            }
            for (String key3 : ingredientFlags.keySet()) {
                if (key.equals(key3)) {
                    // Each ingredient gets a trailing separator, which is trimmed once the prefix
                    // is added. For example, two ingredients become prefix, first, separator,
                    // second.
                    ingredient.append(key3).append("・");
                    ingredientFlags.put(key3, "true");
                }
            }
        }

        // The full-width bar separates the cuisine and ingredient parts, and appears only when
        // both are present.
        String half = "";
        if (!ingredient.toString().equals("")) {
            ingredient.insert(0, getString(R.string.recipe_tanita_list_search_food_ingredient));
            ingredient.deleteCharAt(ingredient.length() - 1);
            if (!cuisine.equals("")) {
                half = "｜";
            }
        }
        // With only a cuisine the header shows just that part; with no labels at all it is empty.
        resultText.setText(cuisine + half + ingredient);

        // A new presenter is made for each search. loadNextPage and saveRecipes use it later, so
        // they need a search to have run.
        searchClient = new RecipeSearchPresenter2(getContext(), this);
        showAsyncIndicator();
        searchClient.search(searchKey, ingredientFlags.get("肉"), ingredientFlags.get("魚"), ingredientFlags.get("豆・豆腐"), startPage, pageSize);

        adapter = new TanitaRecipeListItemAdapter(getContext(), recipe -> {
            // Request code 1000 is how onActivityResult recognises a return from the detail
            // screen.
            startActivityForResult(TanitaRecipeDetailActivity.newIntent(getContext(), recipe, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST), 1000);
            ((BaseActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
        });
        // Marks the new adapter as showing the search tab, before the first response arrives.
        adapter.setCurrentTab(adapter.getSearchTab());
        // Setting a new adapter discards the rows and thumbnails of the previous search.
        resultRecyclerView.setAdapter(adapter);
        // The previous scroll listener is replaced on every search.
        if (scrollListener != null) {
            resultRecyclerView.removeOnScrollListener(scrollListener);
        }
        // The new listener captures this search's key, so later pages use the same cuisine code.
        scrollListener = new SearchResultScrollListener(this, searchKey);
        resultRecyclerView.addOnScrollListener(scrollListener);
    }

    // Loads the next page once the list holds the first page plus whole follow-up pages
    void loadNextPage(List<RecipeListModel> recipes, final String searchKey) {
        if (recipes.isEmpty()) {
            return;
        }
        if (lastPageEmpty) {
            return;
        }
        if (recipes.size() < pageSize) {
            return;
        }
        // With 50 and 20, sizes 50, 70 and 90 pass, while 65 stops. A size that is not 50 plus a
        // multiple of 20 means the last page came back short.
        if ((recipes.size() - pageSize) % nextPageSize != 0) {
            return;
        }

        // A visible indicator means a request is still in flight, so no second one is sent.
        if (isAsyncIndicatorShowing()) {
            return;
        }
        // The start is an item position, not a page number: with 70 recipes held, the request
        // starts at 71.
        int startPageNo = recipes.size() + 1;
        Logger.debug("Fabric", "startPageNo: " + startPageNo);
        showAsyncIndicator();
        searchClient.search(searchKey, ingredientFlags.get("肉"), ingredientFlags.get("魚"), ingredientFlags.get("豆・豆腐"), startPageNo,
                nextPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1000) {
            // A missing flag defaults to true, so only an explicit false updates the list. data
            // must be non-null here.
            if (!data.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true)) {
                unfavoriteRecipe(data.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID));
            }
        }
    }

    private void unfavoriteRecipe(String contentsId) {
        // Items or ids that are null are skipped. Every item with an equal content id is marked,
        // and then the whole list is redrawn.
        for (RecipeListModel model : adapter.getRecipes()) {
            String modelString = model.getContentId();
            if (isNull(modelString)) {
                continue;
            }
            if (isNull(contentsId)) {
                continue;
            }
            if (modelString.equals(contentsId)) {
                model.markAsRead();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecipes(final List<RecipeListModel> recipes) {
        // Every response, first page or later, ends the wait: the indicator hides and paging is
        // allowed again.
        hideAsyncIndicator();
        loading = false;
        // An empty response sets the flag that loadNextPage checks, so scrolling no longer
        // requests pages.
        lastPageEmpty = recipes.isEmpty();

        adapter.addRecipes(recipes);

        saveRecipes(recipes);
    }

    private void saveRecipes(final List<RecipeListModel> recipes) {
        for (RecipeListModel model : recipes) {
            // A thumbnail is requested for each new item using its content id. showImage stores
            // each bitmap in the adapter under its tag's string form.
            searchClient.loadImage(model.getContentId(), model.getThumbnailImage());
        }
    }

    @Override
    public void showImage(Object tag, Bitmap image) {
        // tag must be non-null, and adapter must already exist from a search.
        adapter.putThumbnail(tag.toString(), image);
    }

    /**
     * Set by the parent search form. Without a listener, back only hides the indicator.
     */
    public void setBackListener(Runnable listener) {
        this.backListener = listener;
    }

    private boolean isNull(Object o) {
        return o == null;
    }
}
