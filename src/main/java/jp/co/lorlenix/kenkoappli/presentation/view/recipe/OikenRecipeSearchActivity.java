/*
 * Lets the user build a search condition, a keyword plus a list of moods (kibun), and opens
 * OikenRecipeListActivity with it. A condition fragment holds the word and chosen moods, and a
 * mood list fragment offers moods to pick. Picking a mood adds it to the condition, and removing
 * one calls selectKibun on the list fragment. The search button starts the list screen for a
 * result with request code 12, and the condition sent back is applied through
 * restoreSearchCondition, which also handles saved state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchConditionFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeSearchKibunListFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeSearchBaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

/**
 * 検索条件の選択を行うActivity
 */
public class OikenRecipeSearchActivity extends BaseActivity implements RecipeSearchBaseFragment.RecipeConditionListener, OikenRecipeSearchKibunListFragment.KibunSelectListener {

    private OikenRecipeSearchConditionFragment conditionFragment;
    private OikenRecipeSearchKibunListFragment kibunListFragment;


    ViewGroup rootLayout;

    OikenRecipeHeaderView headerView;

    Button searchButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_search);
        ButterKnife.bind(this);

        //ヘッダー部の表示設定
        headerView.setOnBackButtonClickListener((v) -> closeWithResult());

        //検索条件とキーワードの設定
        conditionFragment = (OikenRecipeSearchConditionFragment) getSupportFragmentManager().findFragmentByTag("search_condition");
        // The fragment must be present under this tag once the layout is set; it gets the root
        // layout and a listener built with this activity.
        conditionFragment.setupSearchWord(rootLayout, new SearchFilterListener(this));

        //気分リストの設定
        kibunListFragment = (OikenRecipeSearchKibunListFragment) getSupportFragmentManager().findFragmentByTag("kibun_list");

        //検索ボタンの設定
        searchButton.setOnClickListener(v -> {
            openResultList();
        });
    }

    /**
     * Called when a mood is chosen in the list fragment, and adds that mood to the condition.
     */
    @Override
    public void onKibunSelected(OikenRecipeSearchKibunItem item) {
        conditionFragment.addKibun(item);
    }


    @Override
    public void onClearRequested() {
    }

    @Override
    public void onResetRequested() {
        kibunListFragment.resetKibunSelection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 12 is the request code used by openResultList; other codes, non-OK results and null data
        // are ignored.
        if(requestCode == 12) {

            if (resultCode == RESULT_OK) {
                if(data != null){
                    String condition = data.getStringExtra("oiken_recipe_search_condition_word");
                    ArrayList<OikenRecipeSearchKibunItem> kibuns = data.getParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list");
                    restoreSearchCondition(condition, kibuns);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        closeWithResult();
    }


    @Override
    public void onMoodAdded(OikenRecipeSearchKibunItem item) {
    }

    /**
     * Hands the removed mood back to the list fragment, then shows the description of the last
     * mood still in the condition, or passes null when none remain. With moods [A, B] left, B's
     * description is shown.
     */
    @Override
    public void onMoodRemoved(OikenRecipeSearchKibunItem item) {
        kibunListFragment.selectKibun(item);

        if(conditionFragment.isKibunEmpty()){
            kibunListFragment.showKibunDescription(null);
        }else{
            ArrayList<OikenRecipeSearchKibunItem> kibuns = conditionFragment.getSelectedKibuns();
            kibunListFragment.showKibunDescription(kibuns.get(kibuns.size() - 1));
        }
    }

    /**
     * Returns RESULT_OK without data, so the caller gets no condition from this path.
     */
    final void closeWithResult() {
        setResult(RESULT_OK);
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }
    /**
     * Sends the current word and moods under the keys OikenRecipeListActivity reads from its
     * intent. Request code 12 must match the check in onActivityResult.
     */
    final void openResultList(){

        Intent intent = new Intent(this, OikenRecipeListActivity.class);
        intent.putExtra("oiken_recipe_search_condition_word", conditionFragment.getSearchWord());
        intent.putParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list", conditionFragment.getSelectedKibuns());
        startActivityForResult(intent, 12);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("oiken_recipe_search_condition_word", conditionFragment.getSearchWord());
        outState.putParcelableArrayList("oiken_recipe_search_condition_kibun_list",conditionFragment.getSelectedKibuns());
    }

    /**
     * Runs after onCreate, so both fragment fields are already set when the saved condition is
     * applied.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String word = savedInstanceState.getString("oiken_recipe_search_condition_word");
        ArrayList<OikenRecipeSearchKibunItem> kibuns = savedInstanceState.getParcelableArrayList("oiken_recipe_search_condition_kibun_list");
        restoreSearchCondition(word, kibuns);
    }



    /**
     * Sets the word and empties both the condition's moods and the list selection. It then passes
     * the restored moods to the list fragment's removeKibuns.
     */
    private void restoreSearchCondition(String word, ArrayList<OikenRecipeSearchKibunItem> kibuns) {
        conditionFragment.setSearchWord(word);
        conditionFragment.clearKibunSelection();
        kibunListFragment.resetKibunSelection();
        kibunListFragment.removeKibuns(kibuns);
    }

    /**
     * Builds the plain intent used to open this screen.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OikenRecipeSearchActivity.class);
    }



}
