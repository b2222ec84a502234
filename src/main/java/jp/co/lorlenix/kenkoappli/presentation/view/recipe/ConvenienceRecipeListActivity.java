/*
 * Shows convenience-store recipes filtered by a meal code and a brand code passed in the starting
 * Intent. onCreate binds the views, reads both codes, marks the matching filter buttons selected,
 * builds the list adapter, then shows a progress indicator and asks RecipeDetailPresenter to load
 * with the two codes. The presenter reports back through the RecipeDetailView methods:
 * showFavorites hides progress and fills the list or shows the empty layout, while showImage and
 * showCategory hand per-recipe image results to the adapter. Tapping a row opens the detail screen
 * for that recipe's content ID.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeDetailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeDetailView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public final class ConvenienceRecipeListActivity
        extends BaseActivity
        implements RecipeDetailView {

    /**
     * Package-private so ConvenienceRecipeListActivity$$ViewBinder can assign them; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    FrameLayout layoutEmpty;
    FrameLayout layoutBody;
    FrameLayout layoutFooter;
    Button mealHealthy;
    Button mealBalance;
    Button mealDelicious;
    Button mealBlood;
    Button brandSevenEleven;
    Button brandLawson;
    Button brandFamilyMart;
    ListView recipeList;

    /**
     * Created in setupRecipeList before the presenter exists, so callbacks from the presenter find
     * it set.
     */
    ConvenienceRecipeListAdapter adapter;
    RecipeDetailPresenter presenter;

    /**
     * Either code is null when its extra was not supplied; selectFilterButtons treats null as no
     * filter and selects every option.
     */
    String mealCode;
    String brandCode;

    boolean loading = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_convenience_result);
        // Must run after setContentView so the lookups find the inflated layout, and before any
        // code touches the bound fields.
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        this.mealCode = intent.getStringExtra("Meal");
        this.brandCode = intent.getStringExtra("Brand");

        ScreenTracker.trackEvent(MenuItem.CONVENIENCE_SEARCH_EXECUTE);

        setupRecipeList();
        selectFilterButtons();

        // Created after the adapter so the results it delivers have somewhere to go.
        this.presenter = new RecipeDetailPresenter(this, this);

        // The progress indicator stays visible until showFavorites is called.
        showAsyncProgress();
        this.presenter.loadImage(this.mealCode, this.brandCode);
    }

    @Override
    public void finish() {
        // onBackClick ends here too, so the back button gets the same PUSH_RIGHT transition.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * The extra keys "Meal" and "Brand" must match the ones onCreate reads; passing null for
     * either leaves that filter unset, which selects all of its buttons.
     */
    public static Intent createIntent(final Context context, final String mealType, final String brand) {
        final Intent intent = new Intent(context, ConvenienceRecipeListActivity.class);
        intent.putExtra("Meal", mealType);
        intent.putExtra("Brand", brand);
        return intent;
    }

    @Override
    public void showImage(final String mealCode, final Bitmap image) {
        // A load can finish after the screen is closed, so results for a destroyed activity are
        // dropped instead of touching the adapter.
        if (isDestroyed()) {
            return;
        }
        this.adapter.putImage(mealCode, image);
    }

    @Override
    public void showCategory(final String mealCode) {
        if (isDestroyed()) {
            return;
        }
        // Records the content ID as failed so its row keeps the placeholder bitmap.
        this.adapter.markImageFailed(mealCode);
    }

    @Override
    public void showFavorites(final List<ConvenienceRecipeListModel> recipes) {
        // Progress is hidden first so it goes away even when recipes is null.
        hideAsyncProgress();

        // A null list leaves the screen as it is: neither rows nor the empty layout is shown.
        if (recipes == null) {
            return;
        }
        if (recipes.isEmpty()) {
            showEmptyState();
        } else {
            // Results are appended, not replaced, so repeated calls grow the list.
            this.adapter.addRecipes(recipes);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    public void onBackClick() {
        finish();
    }

    private void openRecipeDetail(final String recipeId) {
        startActivity(ConvenienceRecipeDetailActivity.newIntent(this, recipeId));
    }

    private void showEmptyState() {
        this.layoutBody.setVisibility(View.GONE);
        this.layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void setupRecipeList() {
        // Row clicks pass the recipe's content ID to openRecipeDetail.
        this.adapter = new ConvenienceRecipeListAdapter(this, recipe -> openRecipeDetail(recipe.getContentId()));

        this.recipeList.setAdapter(this.adapter);
        this.recipeList.setOnScrollListener(new ConvenienceListScrollListener(this));
    }

    private void selectFilterButtons() {
        // Without a filter value every option is shown as selected
        if (this.mealCode == null) {
            this.mealHealthy.setSelected(true);
            this.mealBalance.setSelected(true);
            this.mealDelicious.setSelected(true);
            this.mealBlood.setSelected(true);
        } else {
            // A known code selects exactly one meal button; an unknown code such as "9999" falls
            // to default and leaves all four unselected.
            switch (this.mealCode) {
                case "9801":
                    this.mealHealthy.setSelected(true);
                    break;
                case "9802":
                    this.mealBalance.setSelected(true);
                    break;
                case "9803":
                    this.mealDelicious.setSelected(true);
                    break;
                case "9804":
                    this.mealBlood.setSelected(true);
                    break;
                default:
                    break;
            }
        }
        if (this.brandCode == null) {
            this.brandSevenEleven.setSelected(true);
            this.brandLawson.setSelected(true);
            this.brandFamilyMart.setSelected(true);
        } else {
            // Same rule for brands: one button for a known code, none for an unknown one.
            switch (this.brandCode) {
                case "9701":
                    this.brandSevenEleven.setSelected(true);
                    break;
                case "9702":
                    this.brandLawson.setSelected(true);
                    break;
                case "9703":
                    this.brandFamilyMart.setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }
}
