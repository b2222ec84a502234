package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class DownloadBenefitDialog$$ViewBinder implements butterknife.a.i<DownloadBenefitDialog>
{
	@Override
	public Unbinder a(f_2 finder, final DownloadBenefitDialog target, Object source) {
		return new DownloadBenefitDialogBinder(target, finder, source);
	}

	static final class DownloadBenefitDialogBinder implements Unbinder
	{
		private DownloadBenefitDialog target;

		private View drawNowButton;

		DownloadBenefitDialogBinder(final DownloadBenefitDialog target,
									f_2 finder, Object source)
		{
			this.target = target;

			// Only the button's click is bound; the dialog keeps no field for it.
			drawNowButton = finder.a(source, R.id.drawNowButton, "method 'onDrawNowClicked'");
			drawNowButton.setOnClickListener(new DownloadBenefitDrawNowClickListener(this, target));
		}
	}
}
