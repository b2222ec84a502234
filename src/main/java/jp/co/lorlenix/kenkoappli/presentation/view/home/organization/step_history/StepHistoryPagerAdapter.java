/*
 * Feeds the step-history pager one PastStepsFragment per week, each created from its position, and
 * reads the page count from StepHistoryStore.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

final public class StepHistoryPagerAdapter extends FragmentStatePagerAdapter {

    //------------------

    public StepHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    //------------------

    @Override
    public int getCount() {
        // This is never 0, because the store reports one week when it is empty.
        return StepHistoryStore.INSTANCE.weekCount();
    }

    @Override
    public Fragment getItem(int position) {
        // 引数の値をフラグメントに渡す
        return PastStepsFragment.newInstance(position);
    }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        // 常に POSITION_NONE を返す
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
