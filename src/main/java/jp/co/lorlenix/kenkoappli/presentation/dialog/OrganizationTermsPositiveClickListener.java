/*
 * Forwards accepted clicks to OrganizationTermsDialog.onPositiveButton without the clicked view.
 * The DebouncingOnClickListener base drops rapid repeat clicks, so doClick runs only for the
 * clicks it accepts.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrganizationTermsPositiveClickListener extends DebouncingOnClickListener
{
	final OrganizationTermsDialog$$ViewBinder.OrganizationTermsUnbinder binder;

	final OrganizationTermsDialog dialog;

	OrganizationTermsPositiveClickListener(OrganizationTermsDialog$$ViewBinder.OrganizationTermsUnbinder binder,
										   OrganizationTermsDialog dialog)
	{
		this.binder = binder;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View view)
	{
		dialog.onPositiveButton();
	}
}
