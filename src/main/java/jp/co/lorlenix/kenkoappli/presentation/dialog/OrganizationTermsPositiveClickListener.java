package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

class OrganizationTermsPositiveClickListener extends b_2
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
	public void a(View view)
	{
		dialog.onPositiveButton();
	}
}
