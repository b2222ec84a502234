/*
 * Forwards accepted clicks to NavBar.onRightLabelClick, passing along the clicked view. The
 * DebouncingOnClickListener base filters rapid repeat clicks, so doClick runs only for the clicks
 * it accepts.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavBarRightLabelClickListener extends DebouncingOnClickListener
{
	final NavBar$$ViewBinder.NavBarUnbinder binder;

	final NavBar navBar;

	NavBarRightLabelClickListener(NavBar$$ViewBinder.NavBarUnbinder binder,
								  NavBar navBar)
	{
		this.binder = binder;
		this.navBar = navBar;
	}

	@Override
	public void doClick(View view)
	{
		navBar.onRightLabelClick(view);
	}
}
