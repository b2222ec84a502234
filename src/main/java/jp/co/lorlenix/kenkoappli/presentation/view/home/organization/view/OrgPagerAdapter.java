/*
 * Creates the four organization pages on demand and records each created page under its concrete
 * class, so callers can reach one page or all pages without the FragmentManager. Positions 0 to 3
 * give exercise, meal, self care and present.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise.ExerciseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal.MealFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present.PresentFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care.SelfCareFragment;

public final class OrgPagerAdapter extends FragmentPagerAdapter {
    
    // Pages created so far, keyed by their class
    private final Map<Class<? extends OrgPageFragment>, OrgPageFragment> fragmentsByClass;
    
    public OrgPagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
        fragmentsByClass = new HashMap<>();
        
    }
    
    
    /**
     * Returns null until getItem has created a page of exactly this class. A superclass will not
     * match, because the keys are runtime classes.
     */
    public OrgPageFragment getFragmentByClass(Class<?> clazz) {
        return fragmentsByClass.get(clazz);
    }
    
    /**
     * FragmentPagerAdapter calls this only when its FragmentManager has no fragment at the
     * position, so pages restored after recreation are not recorded in the map.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = ExerciseFragment.newInstance(position);
                break;
            case 1:
                fragment = MealFragment.newInstance(position);
                break;
            case 2:
                fragment = SelfCareFragment.newInstance(position);
                break;
            case 3:
                fragment = PresentFragment.newInstance(position);
                break;
            default:
                fragment = null;
                break;
        }
    
        // A later call for the same position replaces the earlier entry, so the map keeps one page
        // per class.
        if (fragment != null) {
            Class clazz = fragment.getClass();
            fragmentsByClass.put(clazz, (OrgPageFragment) fragment);
        }
        return fragment;
    }
    
    /**
     * Returns the map's live values view, holding only the pages this adapter instance created.
     */
    public Collection<OrgPageFragment> getFragments() {
        return fragmentsByClass.values();
    }
    
    @Override
    public int getCount() {
        return 4;
    }

}
