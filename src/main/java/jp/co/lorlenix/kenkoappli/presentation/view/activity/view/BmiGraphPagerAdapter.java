/*
 * Supplies the BMI pager with one BmiGraphFragment per month in BmiHistoryStore, passing the page
 * position as the month index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryStore;

public final class BmiGraphPagerAdapter extends FragmentStatePagerAdapter {

    public BmiGraphPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override public int getCount() {
        return BmiHistoryStore.INSTANCE.getMonthCount();
    }

    @Override public Fragment getItem(int position) {
        return BmiGraphFragment.newInstance(position);
    }

    /**
     * Returning this for every page makes notifyDataSetChanged drop and recreate all pages instead
     * of keeping stale fragments.
     */
    @Override public int getItemPosition(Object object) {
        // POSITION_NONE: 常にページを作り直す
        return -2;
    }

}
