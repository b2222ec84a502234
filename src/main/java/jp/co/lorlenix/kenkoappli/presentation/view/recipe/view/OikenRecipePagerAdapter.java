/*
 * Supplies one OikenRecipeListFragment page per dish type, pairing each title from the
 * oiken_recipe_list_titles array with the entry of RecipeListScreen.dishTypes at the same index.
 * Each getItem call builds a new fragment whose arguments carry that dish type plus the dish name
 * and feelings last given to setDishCondition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presenter.recipe.RecipeListScreen;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeListFragment;

public class OikenRecipePagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private String dishName;
    private ArrayList<OikenRecipeSearchKibunItem> feelings;

    public OikenRecipePagerAdapter(FragmentManager fragmentManager, Context context){
        super(fragmentManager);
        this.titles = context.getResources().getStringArray(R.array.oiken_recipe_list_titles);
        // Both arrays are read by the same position, so a length mismatch is rejected at
        // construction instead of failing later on an index.
        if(titles.length != RecipeListScreen.dishTypes.length){
            throw new RuntimeException("Dish title array length error");
        }
    }

    /**
     * Only fragments built after this call see the new values; because getItemPosition reports
     * every page as gone, a data-set change rebuilds all of them. Before any call both values are
     * null.
     */
    public void setDishCondition(String dishName, ArrayList<OikenRecipeSearchKibunItem> feelings){
        this.dishName = dishName;
        this.feelings = feelings;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("dishType", RecipeListScreen.dishTypes[position]);
        args.putString("dishName", dishName);
        args.putParcelableArrayList("feeling", feelings);
        Fragment fragment = new OikenRecipeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: ページを常に作り直す
        return -2;
    }
}
