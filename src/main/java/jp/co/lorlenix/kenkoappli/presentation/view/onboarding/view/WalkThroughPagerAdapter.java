/*
 * Supplies the walk-through pager's pages. The PlanTier given to the constructor picks one of four
 * fixed page arrays from a static EnumMap, and getItem wraps the page at each position in a new
 * WalkThroughFragment. Page count and order come only from these arrays; for example, PRIMARY_2
 * gives two pages.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughPage;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.PlanTier;

public final class WalkThroughPagerAdapter extends FragmentPagerAdapter {
	private static final WalkThroughPage[] standardPages = new WalkThroughPage[] {
			WalkThroughPage.STD_PAGE_1, WalkThroughPage.STD_PAGE_2, WalkThroughPage.STD_PAGE_3,
			WalkThroughPage.STD_PAGE_4, WalkThroughPage.STD_PAGE_5,
	};
	private static final WalkThroughPage[] primary1Pages = new WalkThroughPage[] {
			WalkThroughPage.PRIMARY_PAGE_1,
	};
	private static final WalkThroughPage[] primary2Pages = new WalkThroughPage[] {
			WalkThroughPage.PRIMARY_PAGE_1, WalkThroughPage.PRIMARY_PAGE_2,
	};
	private static final WalkThroughPage[] secondaryPages = new WalkThroughPage[] {
			WalkThroughPage.SECONDARY_PAGE_1, WalkThroughPage.SECONDARY_PAGE_2, WalkThroughPage.SECONDARY_PAGE_3,
	};

	private static final Map<PlanTier,WalkThroughPage[]> pagesByMode = new EnumMap<>(PlanTier.class);
	static {
		pagesByMode.put(PlanTier.STANDARD,	standardPages);
		pagesByMode.put(PlanTier.PRIMARY_1,	primary1Pages);
		pagesByMode.put(PlanTier.PRIMARY_2,	primary2Pages);
		pagesByMode.put(PlanTier.SECONDARY,	secondaryPages);
	}

	private final WalkThroughPage[] pages;

	public WalkThroughPagerAdapter(FragmentManager fm, PlanTier planTier) {
		super(fm);
		// EnumMap.get returns null for a tier without an entry and for a null planTier. Both cases
		// fail here with IllegalArgumentException rather than later in getCount.
		pages = pagesByMode.get(planTier);
		if (pages == null)
			throw new IllegalArgumentException("Invalid WalkThrough mode : " + planTier);
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public Fragment getItem(int position) {
		// The pager asks only for positions below getCount, which keeps pages[position] in range;
		// the position is passed on together with the page.
		return WalkThroughFragment.newInstance(position, pages[position]);
	}
}
