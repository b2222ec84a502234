/*
 * Sets the gap between pages from the org_page_margin dimension and ignores setCurrentItem calls
 * whose position is at or past the adapter's item count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ページ間に余白を設けたViewPager
 */
public final class OrgViewPager extends ViewPager {

	public OrgViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		// View間の余白を設定
		final int margin = context.getResources().getDimensionPixelSize(R.dimen.org_page_margin);
		setPageMargin(margin);
	}

	@Override
	/**
	 * アダプタの要素数以上のアイテムが設定された場合は無視する
	 */
	public void setCurrentItem(int position) {
		// For example, with three pages, position 3 is dropped while 0 to 2 pass through to the
		// ViewPager.
		if (position < getAdapter().getCount()) {
			super.setCurrentItem(position);
		}
	}
}
