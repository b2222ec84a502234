/*
 * Forwards accepted clicks to NavBar.onLeftLabelClick, the same target as
 * NavBarLeftLabelClickListener, and discards the view. The DebouncingOnClickListener base filters
 * rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavBarLeftLabelDuplicateClickListener extends DebouncingOnClickListener
{
	final NavBar$$ViewBinder.NavBarUnbinder binder;

	final NavBar navBar;

	NavBarLeftLabelDuplicateClickListener(NavBar$$ViewBinder.NavBarUnbinder binder,
										  NavBar navBar)
	{
		this.binder = binder;
		this.navBar = navBar;
	}

	@Override
	public void doClick(View view)
	{
		navBar.onLeftLabelClick();
	}
}
