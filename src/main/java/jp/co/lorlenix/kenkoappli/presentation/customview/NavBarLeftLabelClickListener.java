/*
 * Forwards accepted clicks to NavBar.onLeftLabelClick without passing on the clicked view. The
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavBarLeftLabelClickListener extends DebouncingOnClickListener
{
	final NavBar$$ViewBinder.NavBarUnbinder binder;

	final NavBar navBar;

	NavBarLeftLabelClickListener(NavBar$$ViewBinder.NavBarUnbinder binder,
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
