/*
 * Shows recipe lists in tabs that depend on the user's course, within a class extending
 * RecipeBaseFragment. onCreate binds the views and asks RecipeSearchPresenter for account info.
 * showUserInfo then builds the pager adapter from the course code, links the tab layout to the
 * pager and animates the tabs in. Both exits, the back button and system back, go through finish,
 * which adds the PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincRecipeListPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchPresenter;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeSearchView;

/**
 * レシピ一覧Activity
 */
public final class FincRecipeListActivity extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.RecipeBaseFragment implements RecipeSearchView {

    private RecipeSearchPresenter presenter;
    private FincRecipeListPagerAdapter pagerAdapter;

    CommonRecipeCustomViewPager mViewPager;

    TabLayout fincRecipeListTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_fincrecipe_list);
        ButterKnife.bind(this);

        // The tabs stay empty until the presenter answers through showUserInfo.
        presenter = new RecipeSearchPresenter(this, this);
        presenter.requestAccountInfo();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FincRecipeListActivity.class);
    }

    void onBackClick() {
        finish();
    }

    void goToTanitaRecipe() {
        final Intent intent = TanitaRecipeListActivity.newIntent(getBaseContext());
        startActivity(intent);
        // 遷移アニメーションの切り替え
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * onBackClick and onBackPressed both call this, so the PUSH_RIGHT transition applies to each.
     */
    @Override
    public void finish() {
        super.finish();
        // 遷移アニメーションの切り替え
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showRecipes(final List<RecipeListModel> recipes) {
    }

    @Override
    public void showImage(final Object tag, final Bitmap image) {
    }

    @Override
    public void showUserInfo(final UserProfileModel profile) {
        final String code = profile.getCourseType().getCode();
        // Integer.parseInt normalises the code, so "02" becomes "2". A null code defaults to "1",
        // and a non-numeric one throws NumberFormatException.
        final String contentCategory = (code != null) ? String.valueOf(Integer.parseInt(code)) : "1";
        pagerAdapter = new FincRecipeListPagerAdapter(getSupportFragmentManager(), this, contentCategory);
        mViewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the tabs are created from the new adapter's pages.
        fincRecipeListTabLayout.setupWithViewPager(mViewPager);
        //アニメーションをセット
        animateTabLayout(fincRecipeListTabLayout);
    }

    private void animateTabLayout(final TabLayout fincRecipeListTabLayout) {
        // Over 1.5 seconds the tabs fade from alpha 0 to 1 while sliding from 150 px right of
        // their place back to 0.
        ObjectAnimator
          .ofPropertyValuesHolder(fincRecipeListTabLayout,
            PropertyValuesHolder.ofFloat("alpha", 0, 1),
            PropertyValuesHolder.ofFloat("translationX", 150, 0)
          )
          .setDuration(1500)
          .start();
    }
}
