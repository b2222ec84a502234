/*
 * Wires AchievedDialog's views for ButterKnife. bind creates an AchievedDialogBinder, whose
 * constructor looks up the image and both buttons in source, stores them in the dialog's fields
 * and attaches click listeners. unbind undoes all of this and can succeed only once per binder.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class AchievedDialog$$ViewBinder implements butterknife.internal.ViewBinder<AchievedDialog>
{
	@Override
	public Unbinder bind(Finder finder, final AchievedDialog target, Object source) {
		return new AchievedDialogBinder(target, finder, source);
	}

	static final class AchievedDialogBinder implements Unbinder
	{
		private AchievedDialog target;

		private View inviteButton;
		private View closeButton;

		AchievedDialogBinder(final AchievedDialog target,
							 Finder finder, Object source)
		{
			this.target = target;

			target.mImageView = finder.findRequiredViewAsType(source, R.id.achievedImage, "field 'mImageView'", ImageView.class);
			// The chained assignment also keeps a reference inside the binder, so unbind can still
			// detach the listener after it nulls the dialog's field.
			inviteButton = target.mInviteButton = finder.findRequiredView(source, R.id.inviteButton, "field 'mInviteButton' and method 'onInviteClicked'");
			inviteButton.setOnClickListener(new AchievedInviteListener(this, target));
			closeButton = finder.findRequiredView(source, R.id.achievedCloseButton, "method 'onCloseClicked'");
			closeButton.setOnClickListener(new AchievedCloseListener(this, target));
		}

		@Override
		public void unbind() {
			// target doubles as the bound flag: it is nulled last, so a second unbind call throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mImageView = null;
			target.mInviteButton = null;
			inviteButton.setOnClickListener(null);
			inviteButton = null;
			closeButton.setOnClickListener(null);
			closeButton = null;
			target = null;
		}
	}
}
