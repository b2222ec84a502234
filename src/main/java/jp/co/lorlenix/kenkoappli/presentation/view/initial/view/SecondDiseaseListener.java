package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondDiseaseListener extends DebouncingOnClickListener
{
	final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;

	final PrmGuideFragment4 fragment;

	/**
	 * Stores the fragment whose onDiseaseClicked is called on each accepted click.
	 */
	SecondDiseaseListener(final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder,
			final PrmGuideFragment4 fragment)
	{
		super();

		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view)
	{
		// The clicked view goes to the fragment's shared handler, which can distinguish it from
		// the other disease buttons.
		fragment.onDiseaseClicked(view);
	}
}
