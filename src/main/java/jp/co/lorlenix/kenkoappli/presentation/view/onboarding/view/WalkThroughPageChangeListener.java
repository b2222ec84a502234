/*
 * Starts the animation of the page fragment the walk-through pager lands on, and stops the
 * animations of its two neighbours.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.support.v4.view.ViewPager;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughFragment;

/**
 * ViewPagerコンポーネントのページ切替イベント定義
 *
 */
class WalkThroughPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final WalkThroughViewPager pager;

	WalkThroughPageChangeListener(WalkThroughViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);

		// getPageFragment returns null outside the page range, so on the first page before is null
		// and on the last page after is null.
		final WalkThroughFragment current	= pager.getPageFragment(position);
		final WalkThroughFragment before	= pager.getPageFragment(position-1);
		final WalkThroughFragment after		= pager.getPageFragment(position+1);

		// 現在のページを再生し、前後のページは停止する
		if (current != null) current.playAnimation();
		if (before != null) before.stopAnimation();
		if (after != null) after.stopAnimation();
	}
}
