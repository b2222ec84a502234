/*
 * Forwards a debounced click to the fragment's onDiseaseClicked along with the clicked view, while
 * the base class ignores repeat clicks that arrive in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstDiseaseListener extends DebouncingOnClickListener
{
	final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder;

	final PrmGuideFragment4 fragment;

	FirstDiseaseListener(final PrmGuideFragment4$$ViewBinder.PrmGuideFragment4Binding binder,
			final PrmGuideFragment4 fragment)
	{
		super();

		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(final View view)
	{
		// Passing the view lets onDiseaseClicked tell which disease button was tapped, since other
		// listeners call the same method.
		fragment.onDiseaseClicked(view);
	}
}
