/*
 * Dialog fragment shown for an achievement. onCreateDialog builds a titleless Dialog from its
 * layout, binds views through ButterKnife, then shows or hides the invite button according to
 * NetworkUtil.isInvitationDisabled(). The close button only dismisses, while the invite button
 * dismisses and starts InvitationActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

public final class AchievedDialog extends BaseDialogFragment
{
	ImageView mImageView;

	View mInviteButton;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		final Activity context = getActivity();

		final Dialog dialog = new Dialog(context);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_layout_achieved);

		// Binding must come after setContentView, because the views are looked up in the dialog's
		// content.
		ButterKnife.bind(this, dialog);

		if (NetworkUtil.isInvitationDisabled()) {
			mInviteButton.setVisibility(View.GONE);
		} else {
			// With invitation enabled, the stamp image is swapped only when the host is a
			// HomeActivity. Any other host, or a disabled invitation, keeps the layout's own
			// image.
			mInviteButton.setVisibility(View.VISIBLE);

			// Toggle stamp image by the home screen theme
			if(context instanceof HomeActivity) {
				if (((HomeActivity) context).isDisneyTheme()) {
					mImageView.setImageResource(R.drawable.illust_stampget_dis);
				}
				else {
					mImageView.setImageResource(R.drawable.illust_stampget);
				}
			}
		}

		return dialog;
	}

	void onCloseClicked() {
		dismiss();
	}

	void onInviteClicked()
	{
		dismiss();

		final Activity context = getActivity();
		context.startActivity(InvitationActivity.newIntent(context));
	}

	/**
	 * Casts the host to BaseActivity, so any other host throws ClassCastException, and then asks
	 * it to refresh user data.
	 */
	@Override
	public void setupContent() {
		((BaseActivity) getActivity()).refreshUserData();
	}
}
