/*
 * Pager adapter for a six-page tutorial, where each page is a TutorialFragment created with one of
 * six images in a fixed order.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.tutorial.TutorialFragment;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TutorialFragment.newInstance(R.drawable.img_chusen1);
            case 1:
                return TutorialFragment.newInstance(R.drawable.img_chusen2);
            case 2:
                return TutorialFragment.newInstance(R.drawable.img_chusen3);
            case 3:
                return TutorialFragment.newInstance(R.drawable.img_chusen4);
            case 4:
                return TutorialFragment.newInstance(R.drawable.img_chusen5);
            case 5:
                return TutorialFragment.newInstance(R.drawable.img_chusen6);
            default:
                return null;
        }
    }
}
