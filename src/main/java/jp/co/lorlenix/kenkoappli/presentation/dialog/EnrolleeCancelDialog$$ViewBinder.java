package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class EnrolleeCancelDialog$$ViewBinder implements butterknife.a.i<EnrolleeCancelDialog>
{
	@Override
	public Unbinder a(f_2 finder, final EnrolleeCancelDialog target, Object source) {
		return new EnrolleeCancelDialogBinder(target, finder, source);
	}

	static final class EnrolleeCancelDialogBinder implements Unbinder
	{
		private EnrolleeCancelDialog target;

		private View backButton;
		private View okButton;

		EnrolleeCancelDialogBinder(final EnrolleeCancelDialog target,
								   f_2 finder, Object source)
		{
			this.target = target;

			// Both buttons get click handlers only; neither view is kept on the dialog.
			backButton = finder.a(source, R.id.cancelBackButton, "method 'onBackClicked'");
			backButton.setOnClickListener(new EnrolleeCancelBackClickListener(this, target));
			okButton = finder.a(source, R.id.cancelOkButton, "method 'onOkClicked'");
			okButton.setOnClickListener(new EnrolleeCancelOkClickListener(this, target));
		}
	}
}
