package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the news dialog's close button to dialog.onCloseClicked.
 */
class OrgTopNewsCloseClickListener extends b_2
{
	final OrgTopNewsDialog$$ViewBinder.OrgTopNewsUnbinder binder;

	final OrgTopNewsDialog dialog;

	OrgTopNewsCloseClickListener(OrgTopNewsDialog$$ViewBinder.OrgTopNewsUnbinder binder,
								 OrgTopNewsDialog dialog)
	{
		this.binder = binder;
		this.dialog = dialog;
	}

	@Override
	public void a(View view)
	{
		dialog.onCloseClicked();
	}
}
