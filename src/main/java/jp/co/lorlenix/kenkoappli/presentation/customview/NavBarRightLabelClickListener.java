package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks on the right label to NavBar.onRightLabelClick, passing the clicked view along.
 */
class NavBarRightLabelClickListener extends b_2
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
	public void a(View view)
	{
		navBar.onRightLabelClick(view);
	}
}
