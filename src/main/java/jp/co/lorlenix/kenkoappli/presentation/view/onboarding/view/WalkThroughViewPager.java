/*
 * ViewPager for the walk-through that installs WalkThroughPageChangeListener when it is built, and
 * lets that listener fetch the fragment at a given page index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughFragment;

public final class WalkThroughViewPager extends ViewPager {
	private final static String TAG = WalkThroughActivity.class.getSimpleName();

	public WalkThroughViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.addOnPageChangeListener(new WalkThroughPageChangeListener(this));
	}

	final WalkThroughFragment getPageFragment(int position) {
		PagerAdapter adapter = this.getAdapter();
		int pageCount = adapter.getCount();

		if (position < 0 || position >= pageCount) return null;
		// Indices outside 0..count-1 give null. For a FragmentPagerAdapter, instantiateItem
		// returns the fragment already added for that position, or creates one through getItem.
		return (WalkThroughFragment)adapter.instantiateItem(this, position);
	}
}
