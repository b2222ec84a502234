/*
 * Forwards accepted clicks to OrgTopNewsDialog.onCloseClicked and discards the view. The
 * DebouncingOnClickListener base filters rapid repeat clicks before doClick is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgTopNewsCloseClickListener extends DebouncingOnClickListener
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
	public void doClick(View view)
	{
		dialog.onCloseClicked();
	}
}
