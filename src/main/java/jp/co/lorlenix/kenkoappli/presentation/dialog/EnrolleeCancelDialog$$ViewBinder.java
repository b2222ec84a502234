/*
 * Binds EnrolleeCancelDialog's back and OK buttons. The constructor finds each button in source
 * and attaches a click listener, holding the views so unbind can detach the listeners and clear
 * them. No dialog fields are assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class EnrolleeCancelDialog$$ViewBinder implements butterknife.internal.ViewBinder<EnrolleeCancelDialog>
{
	@Override
	public Unbinder bind(Finder finder, final EnrolleeCancelDialog target, Object source) {
		return new EnrolleeCancelDialogBinder(target, finder, source);
	}

	static final class EnrolleeCancelDialogBinder implements Unbinder
	{
		private EnrolleeCancelDialog target;

		private View backButton;
		private View okButton;

		EnrolleeCancelDialogBinder(final EnrolleeCancelDialog target,
								   Finder finder, Object source)
		{
			this.target = target;

			backButton = finder.findRequiredView(source, R.id.cancelBackButton, "method 'onBackClicked'");
			backButton.setOnClickListener(new EnrolleeBackListener(this, target));
			okButton = finder.findRequiredView(source, R.id.cancelOkButton, "method 'onOkClicked'");
			okButton.setOnClickListener(new EnrolleeOkListener(this, target));
		}

		@Override
		public void unbind() {
			// Throws on any repeat call, because target is nulled at the end of the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			backButton.setOnClickListener(null);
			backButton = null;
			okButton.setOnClickListener(null);
			okButton = null;
			target = null;
		}
	}
}
