package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks on the left label to NavBar.onLeftLabelClick; the view is not passed on.
 */
class NavBarLeftLabelClickListener extends b_2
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
	public void a(View view)
	{
		navBar.onLeftLabelClick();
	}
}
