/*
 * Provides three fixed tabs, a monthly calendar, a ranking and a search page, each a fragment
 * created once in the constructor. titles, fragments and pageCount are parallel by index, so
 * adding a page means changing all three together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListCalendarMonthlyFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListRankingFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListSearchFragment;

/**
 * TANITAレシピ一覧画面用PagerAdapterクラス.
 *
 */
public final class TanitaRecipePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles;
    private final int pageCount = 3;

    public TanitaRecipePagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        fragments = new ArrayList<>();

        //タブのラベル名定義
        titles = new String[]{
                context.getString(R.string.recipe_tanita_title_calender),
                context.getString(R.string.recipe_tanita_title_ranking),
                context.getString(R.string.recipe_tanita_title_cooking)
        };

        // The order here sets the tab order and must follow the titles array.
        fragments.add(new TanitaRecipeListCalendarMonthlyFragment());
        fragments.add(new TanitaRecipeListRankingFragment());
        fragments.add(new TanitaRecipeListSearchFragment());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for that
     * position yet, so after a restore the manager's restored fragments are shown instead of these
     * instances.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * ページの数を取得.
     *
     * @return ページの数
     */
    @Override
    public int getCount() {
        return pageCount;
    }
}
