/*
 * Builds a MaterialDialog about moving to premium. The positive button calls
 * openOrCancelPrmMigration(true) on the host BaseActivity, and the negative button calls it with
 * false. On any dismissal, a host that implements PremiumPopupDismissListener is notified.
 */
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
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// The activity is captured when the dialog is created, so both button lambdas call that
		// instance. A host that is not a BaseActivity throws here.
		final BaseActivity activity = (BaseActivity)getActivity();

		final com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);

		builder.title(R.string.to_premium_popup_title);
		builder.content(R.string.to_premium_popup_message);
		builder.positiveText(R.string.to_premium_popup_ok);
		builder.negativeText(R.string.to_premium_popup_cancel);
		builder.onPositive((dialog, which) -> activity.openOrCancelPrmMigration(true));
		builder.onNegative((dialog, which) -> activity.openOrCancelPrmMigration(false));

		return builder.build();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		Activity activity = getActivity();
		if(activity instanceof PremiumPopupDismissListener) {
			((PremiumPopupDismissListener)activity).onPremiumDialogDismissed();
		}
	}

	@Override
	public void setupContent() {

	}
}
