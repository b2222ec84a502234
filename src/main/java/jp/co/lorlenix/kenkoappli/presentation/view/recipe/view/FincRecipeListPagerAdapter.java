/*
 * Builds the six tab pages of a recipe list pager, each a FincRecipeListFragment whose
 * RECIPE_TYPE_FLAG argument is one of the keys "1" to "6", and puts the page for the requested
 * flag first. The constructor fills titles and fragments in step, so index i of one list always
 * pairs with index i of the other. getItem and getPageTitle only read them by position, and
 * getCount reports a fixed six.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeMarker;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.FincRecipeListFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.RecipeBaseFragment;

/**
 * フィンクレシピ一覧画面用PagerAdapterクラス.
 *
 */
public final class FincRecipeListPagerAdapter extends FragmentPagerAdapter implements RecipeMarker {

    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Keys "1" to "6" in insertion order, which the LinkedHashMap keeps; that order decides the
     * order of every tab after the first.
     */
    private Map<String, String> labelsByKey;
    private final int pageCount = 6;

    public FincRecipeListPagerAdapter(FragmentManager fragmentManager, Context context, String recipeTypeFlag) {
        super(fragmentManager);

        titles = new LinkedList<>();
        fragments = new LinkedList<>();
        labelsByKey = new LinkedHashMap<>();

        //タブのラベル名定義
        labelsByKey.put("1", context.getString(R.string.recipe_finc_list_healthy));
        labelsByKey.put("2", context.getString(R.string.recipe_finc_list_bmi));
        labelsByKey.put("3", context.getString(R.string.recipe_finc_list_blood_presure));
        labelsByKey.put("4", context.getString(R.string.recipe_finc_list_blood_glucose));
        labelsByKey.put("5", context.getString(R.string.recipe_finc_list_lipid));
        labelsByKey.put("6", context.getString(R.string.recipe_finc_list_liver_function));

        //選択されたタブ(健康・BMI等)画面を先頭にタブ表示する
        for (String key : labelsByKey.keySet()) {
            if (key.equals(recipeTypeFlag)) {
                addFragment(key);
                titles.add(labelsByKey.get(key));
            }
        }

        for (String key : labelsByKey.keySet()) {
            String title = labelsByKey.get(key);
            // Skips by label text rather than by key, so the first tab is recognised through its
            // title.
            if (!title.equals(titles.get(0))) { //先頭のタブに設定した要素は除外する
                addFragment(key);
                titles.add(title);
            }
        }
    }

    /**
     * Creates a fresh fragment on each call and appends it; the caller adds the matching title
     * right after so both lists stay aligned.
     */
    private void addFragment(String recipeTypeFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("RECIPE_TYPE_FLAG", recipeTypeFlag);
        RecipeBaseFragment fragment = new FincRecipeListFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
