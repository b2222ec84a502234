/*
 * Forwards each debounced click on its view to the help handler of the BiometricAuthView it was
 * built with, and keeps the binding object too.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener
{
	final BiometricAuthView$$ViewBinder.BiometricAuthViewBinding binder;
	final BiometricAuthView authView;

	HelpClickListener(BiometricAuthView$$ViewBinder.BiometricAuthViewBinding binder,
			BiometricAuthView authView)
	{
		super();
		this.binder = binder;
		this.authView = authView;
	}

	/**
	 * Reached through the Butter Knife debouncing base class, so rapid repeated taps are dropped.
	 */
	@Override
	public void doClick(View view)
	{
		authView.onHelpClicked();
	}
}
