/*
 * Sends a debounced click on its view to the fragment's onDiseaseClicked, while the base class
 * ignores repeat clicks that arrive in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdDiseaseListener extends DebouncingOnClickListener
{
	final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;

	final PrmGuideFragment4 fragment;

	ThirdDiseaseListener(final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder,
			final PrmGuideFragment4 fragment)
	{
		super();

		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view)
	{
		// Passes the view itself so the fragment's shared handler can tell which of its disease
		// buttons was tapped.
		fragment.onDiseaseClicked(view);
	}
}
