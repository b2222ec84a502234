package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.support.v4.app.F;
import android.support.v4.app.Fragment;
import android.support.v4.app.r;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryStore;

/**
 * Adapter with one page per month in the store.
 */
public final class BmiGraphPagerAdapter extends F {

    public BmiGraphPagerAdapter(r fm) {
        super(fm);
    }

    @Override public int b() {
        return BmiHistoryStore.INSTANCE.getMonthCount();
    }

    @Override public Fragment c(int position) {
        return BmiGraphFragment.newInstance(position);
    }

    /**
     * Returning POSITION_NONE makes the pager rebuild pages after notifyDataSetChanged, so changed
     * months are shown.
     */
    @Override public int a(Object object) {
        // POSITION_NONE: 常にページを作り直す
        return -2;
    }

}
