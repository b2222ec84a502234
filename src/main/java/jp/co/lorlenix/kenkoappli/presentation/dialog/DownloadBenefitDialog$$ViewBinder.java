/*
 * Binds DownloadBenefitDialog's single draw-now button. The constructor finds it in source and
 * attaches a click listener, and unbind detaches the listener and clears the references. Binding
 * against a view that lacks the id throws from the finder.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class DownloadBenefitDialog$$ViewBinder implements butterknife.internal.ViewBinder<DownloadBenefitDialog>
{
	@Override
	public Unbinder bind(Finder finder, final DownloadBenefitDialog target, Object source) {
		return new DownloadBenefitDialogBinder(target, finder, source);
	}

	static final class DownloadBenefitDialogBinder implements Unbinder
	{
		private DownloadBenefitDialog target;

		private View drawNowButton;

		DownloadBenefitDialogBinder(final DownloadBenefitDialog target,
									Finder finder, Object source)
		{
			this.target = target;

			drawNowButton = finder.findRequiredView(source, R.id.drawNowButton, "method 'onDrawNowClicked'");
			drawNowButton.setOnClickListener(new DownloadBenefitDrawListener(this, target));
		}

		@Override
		public void unbind() {
			// A null target means this binder was already unbound, so a repeat call throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			drawNowButton.setOnClickListener(null);
			drawNowButton = null;
			target = null;
		}
	}
}
