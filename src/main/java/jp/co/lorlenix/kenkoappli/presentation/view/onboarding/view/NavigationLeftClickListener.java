/*
 * Debounced click listener for the walk-through's left button: each accepted tap calls
 * onLeftClicked on the WalkThroughNavigation that NavigationUnbinder passes in, and the listener
 * also keeps that unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * WalkThroughNavigationのViewBindingに対してリスナーをバインドするクラス
 *
 */
class NavigationLeftClickListener extends DebouncingOnClickListener {
	final WalkThroughNavigation$$ViewBinder.NavigationUnbinder binder;
	final WalkThroughNavigation navigation;

	NavigationLeftClickListener(WalkThroughNavigation$$ViewBinder.NavigationUnbinder binder, WalkThroughNavigation navigation) {
		this.binder = binder;
		this.navigation = navigation;
	}

	@Override
	public void doClick(View view) {
		this.navigation.onLeftClicked();
	}
}
