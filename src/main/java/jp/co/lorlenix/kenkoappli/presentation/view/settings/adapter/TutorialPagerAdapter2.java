/*
 * Pager adapter that builds one TutorialFragment per entry of the images array, so the page count
 * equals the array length and page n shows images[n].
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.tutorial.TutorialFragment;

/**
 * Tutorial pager with one image page for each image id it is given.
 */
public class TutorialPagerAdapter2 extends FragmentPagerAdapter {
    private final int[] images;

    public TutorialPagerAdapter2(FragmentManager fm, int[] images) {
        super(fm);
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null array throws here; an empty array gives a pager with no pages.
        return images.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so a
        // page already created keeps its image.
        return TutorialFragment.newInstance(images[position]);
    }
}
