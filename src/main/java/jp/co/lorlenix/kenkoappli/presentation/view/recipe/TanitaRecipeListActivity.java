/*
 * Hosts the TANITA recipe list as a pager of per-tab pages with a linked tab strip. Each tab's
 * default look is replaced by a custom inflated view. Back actions and the back key all go through
 * finish, which applies the slide-right transition. A separate button opens the Finc recipe list
 * on top.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipePagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;

/**
 * タニタレシピ一覧画面。
 */
public final class TanitaRecipeListActivity extends RecipeBaseFragment {
    /**
     * Supplies the pages and their titles. setupWithViewPager builds the tabs from it.
     */
    private TanitaRecipePagerAdapter pagerAdapter;

    CommonRecipeCustomViewPager mViewPager;

    TabLayout tanitaRecipeListTabLayout;

    /**
     * Create Intent
     * @param context Android Context
     * @return Intent
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TanitaRecipeListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_tanitarecipe_list);
        ButterKnife.bind(this);

        // タブごとのページアダプター
        pagerAdapter = new TanitaRecipePagerAdapter(getSupportFragmentManager(), this);

        // Set up the ViewPager with the sections adapter.
        mViewPager.setOffscreenPageLimit(2);
        // The adapter must be set before setupWithViewPager, because that call creates one tab per
        // adapter page using its titles.
        mViewPager.setAdapter(pagerAdapter);
        tanitaRecipeListTabLayout.setupWithViewPager(mViewPager);

        // Set tab design
        for (int i = 0; i < tanitaRecipeListTabLayout.getTabCount(); i++) {
            // The tab is read back before its custom view is set, so tab.getText() still holds the
            // adapter's title.
            TabLayout.Tab tab = tanitaRecipeListTabLayout.getTabAt(i);
            // set TabView.
            RelativeLayout tabView = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.tanita_recipe_list_custom_tablayout, tanitaRecipeListTabLayout, false);
            // A fresh TabView per tab is bound to the inflated layout, which is inflated without
            // attaching. setCustomView then places it in the tab.
            TabView tabH = new TabView();
            ButterKnife.bind(tabH, tabView);
            tabH.tabText.setText(tab.getText());
            tab.setCustomView(tabView);
        }
    }

    @Override
    public void finish() {
        // Every finish, including the back button and onBackPressed, ends with the slide-right
        // transition.
        super.finish();

        applyTransition(TransitionType.PUSH_RIGHT);
    }

    void goToFincRecipe() {
        // This screen stays on the stack, and the Finc list slides in from the right.
        startActivity(FincRecipeListActivity.createIntent(getBaseContext()));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    void onBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * タブのカスタムビュー
     */
    class TabView {
        TextView tabText;
    }
}
