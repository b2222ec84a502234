package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;

public final class ToPremiumPopupDialog extends BaseDialogFragment
{
	@FunctionalInterface
	public interface PremiumPopupDismissListener
	{
		void onPremiumDialogDismissed();
	}

	@Override
	public Dialog n(Bundle savedInstanceState) {

		final BaseActivity activity = (BaseActivity)m();

		// Positive and negative actions turn step sync on or off on the host activity.
		final b.a.a.l.a_2 builder = new b.a.a.l.a_2(activity);

		builder.d(R.string.to_premium_popup_title);
		builder.a(R.string.to_premium_popup_message);
		builder.c(R.string.to_premium_popup_ok);
		builder.b(R.string.to_premium_popup_cancel);
		// Positive choice enables step sync; the negative choice below disables it.
		builder.b((dialog, which) -> activity.onToggleStepSync(true));
		builder.a((dialog, which) -> activity.onToggleStepSync(false));

		return builder.a();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// Any host can call this; only one that implements PremiumPopupDismissListener is
		// notified.
		Activity activity = m();
		if(activity instanceof PremiumPopupDismissListener) {
			((PremiumPopupDismissListener)activity).onPremiumDialogDismissed();
		}
	}

	@Override
	public void setupContent() {

	}
}
