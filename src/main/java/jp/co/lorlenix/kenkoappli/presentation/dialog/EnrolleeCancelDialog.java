/*
 * Titleless dialog fragment built from the enrollee-cancel layout. Back only dismisses, while OK
 * dismisses and tells the host RegisterEnrolleeActivity to skip enrollee registration.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CancellableDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.RegisterEnrolleeActivity;

public final class EnrolleeCancelDialog extends CancellableDialogFragment
{
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The window is sized here, after onCreateDialog has made the dialog, to full width and
		// content height. A null window skips the sizing, but the two base-class calls still run.
		final Window targetWindow = getDialog().getWindow();
		if(targetWindow != null) {
			targetWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}

		makeBackgroundTransparent();
		enableCancelOnTouchOutside();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final Activity context = getActivity();
		final Dialog dialog = new Dialog(context);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.initial_fragment_enrollee_cancel);

		ButterKnife.bind(this, dialog);
		return dialog;
	}

	void onBackClicked() {
		dismiss();
	}

	void onOkClicked()
	{
		// Any host other than RegisterEnrolleeActivity makes this cast throw ClassCastException.
		dismiss();
		((RegisterEnrolleeActivity)getActivity()).skipEnrolleeRegistration();
	}
}
