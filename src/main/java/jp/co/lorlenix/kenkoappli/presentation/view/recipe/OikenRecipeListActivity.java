/*
 * Shows recipe results for a keyword and mood (kibun) condition in a tabbed view pager, and hands
 * the edited condition back to the screen that launched it. onCreate binds the views and takes the
 * condition fragment tagged "search_condition". It loads the condition from saved state, or
 * otherwise from the launching intent, and gives it to the pager adapter. Later condition
 * callbacks either rerun the search in place through runSearch or end the screen through
 * returnSearchResult, which puts the word and mood list into the result intent under the same keys
 * the launcher used.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeListConditionFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipePagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public class OikenRecipeListActivity extends RecipeBaseFragment implements RecipeSearchBaseFragment.RecipeConditionListener {

    private OikenRecipePagerAdapter recipeAdapter;
    private OikenRecipeListConditionFragment conditionFragment;

    ViewGroup rootLayout;

    OikenRecipeHeaderView headerView;

    CommonRecipeCustomViewPager viewPager;

    TabLayout tabLayout;

    /**
     * Tab selected at the end of onCreate; it starts at 0 and takes the saved value on recreation.
     */
    int selectedTabIndex = 0;
    /**
     * Kept across recreation and reset to an empty string by onClearRequested.
     */
    String preSearchWord = "";

    enum SearchState{
        ON, OFF;
    }
    /**
     * Starts OFF and is switched ON by runSearch.
     */
    SearchState searchState = SearchState.OFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_list);
        // Must come before any use of the view fields, which stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this);

        //ヘッダ部の表示設定
        headerView.setOnBackButtonClickListener((v) -> returnSearchResult());

        //検索条件とキーワードの設定
        conditionFragment = (OikenRecipeListConditionFragment) getSupportFragmentManager().findFragmentByTag("search_condition");
        // The fragment must already exist under this tag after setContentView, because the cast
        // result is used without a null check.
        conditionFragment.bindListeners(rootLayout, new SearchKeywordListener(this));

        //レシピのリストを保持・表示するViewPagerの設定
        recipeAdapter = new OikenRecipePagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(recipeAdapter);

        //タブの設定
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i);
        }
        tabLayout.addOnTabSelectedListener(new RecipeTabSelectedListener(this));

        //保存された状態から復元する場合
        if(savedInstanceState != null){
            //検索条件を復元
            conditionFragment.setSearchWord(savedInstanceState.getString("oiken_recipe_list_condition_word"));

            // Moods are added to the fragment one at a time, and a missing list skips this step.
            ArrayList<OikenRecipeSearchKibunItem> kibuns = savedInstanceState.getParcelableArrayList("oiken_recipe_list_condition_kibun_list");
            if(kibuns != null){
                for(OikenRecipeSearchKibunItem kibun : kibuns){
                    conditionFragment.addKibun(kibun);
                }
            }

            //選択されていたタブの復元
            selectedTabIndex = savedInstanceState.getInt("oiken_recipe_list_selected_tab_posiion");
            //直前の検索条件を復元
            preSearchWord = savedInstanceState.getString("oiken_recipe_list_pre_search_word");

        }else{
            //初期起動の場合

            //呼び出しIntentから検索条件を復元
            Intent intent = getIntent();
            if(intent != null){
                String word = intent.getStringExtra("oiken_recipe_search_condition_word");
                // An intent without this extra gives a null word, which is passed straight to the
                // fragment.
                conditionFragment.setSearchWord(word);

                ArrayList<OikenRecipeSearchKibunItem> kibuns = intent.getParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list");
                if(kibuns != null){
                    for(OikenRecipeSearchKibunItem kibun : kibuns){
                        conditionFragment.addKibun(kibun);
                    }
                }
            }
        }

        //アダプターに検索条件を設定
        recipeAdapter.setDishCondition(conditionFragment.getSearchWord(), conditionFragment.getSelectedKibun());
        //タブ選択
        tabLayout.getTabAt(selectedTabIndex).select();

        //解析用のイベント情報の設定
        ScreenTracker.trackEvent(MenuItem.OIKEN_SEARCH_EXECUTE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four keys must match the ones read back in onCreate, or the restore yields null or
        // 0.
        outState.putString("oiken_recipe_list_condition_word", conditionFragment.getSearchWord());
        outState.putParcelableArrayList("oiken_recipe_list_condition_kibun_list", conditionFragment.getSelectedKibun());
        outState.putInt("oiken_recipe_list_selected_tab_posiion", selectedTabIndex);
        outState.putString("oiken_recipe_list_pre_search_word", preSearchWord);
    }


    @Override
    public void onClearRequested() {
        preSearchWord = "";
        runSearch();
    }

    @Override
    public void onResetRequested() {
        runSearch();
    }

    @Override
    public void onBackPressed() {
        returnSearchResult();
    }

    @Override
    public void onMoodAdded(OikenRecipeSearchKibunItem mood) {
        returnSearchResult();
    }

    @Override
    public void onMoodRemoved(OikenRecipeSearchKibunItem mood) {
        runSearch();
    }

    /**
     * Reads the current word and moods from the fragment and returns them with RESULT_OK. The
     * extra keys are the ones OikenRecipeSearchActivity reads in onActivityResult.
     */
    final void returnSearchResult() {

        String word = conditionFragment.getSearchWord();
        ArrayList<OikenRecipeSearchKibunItem> kibuns = conditionFragment.getSelectedKibun();

        Intent intent = new Intent();
        intent.putExtra("oiken_recipe_search_condition_word", word);
        intent.putExtra("oiken_recipe_search_condition_kibun_list", kibuns);

        setResult(RESULT_OK, intent);
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Logs the search event, marks the search as on and pushes the fragment's current word and
     * moods into the adapter. It then notifies the adapter so the pager re-reads its data.
     */
    final void runSearch(){

        //解析用のイベント情報の設定
        ScreenTracker.trackEvent(MenuItem.OIKEN_SEARCH_EXECUTE);

        searchState = SearchState.ON;
        String word = conditionFragment.getSearchWord();
        ArrayList<OikenRecipeSearchKibunItem> kibuns = conditionFragment.getSelectedKibun();
        recipeAdapter.setDishCondition(word, kibuns);

        //キーワード検索要求を実行
        recipeAdapter.notifyDataSetChanged();
    }

}
