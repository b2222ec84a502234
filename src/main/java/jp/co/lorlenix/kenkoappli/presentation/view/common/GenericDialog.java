/*
 * Shows a popup notification as a dialog whose layout, title, message and second button depend on
 * the host activity and on the inherited notificationModel. onCreateDialog picks the layout by
 * whether the host is HomeActivity and binds views through ButterKnife. It then hides empty text,
 * and hides the second button when the popup is already DONE. Each button dismisses the dialog and
 * then either opens a petit-gift web page for external campaigns or hands its link to the
 * activity's onPopupUrlLink.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;
import jp.co.lorlenix.kenkoappli.code.GiftType;
import jp.co.lorlenix.kenkoappli.code.LinkType;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.code.ScreenId;
import jp.co.lorlenix.kenkoappli.code.SelectionState;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

public final class GenericDialog extends PopupNotificationActivity {

  TextView mTitleView;

  TextView mMessageView;

  View mButton2;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Clears the window's default background so only the layout's own drawing shows around the
    // content.
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    // A HomeActivity host gets the standard layout and every other host gets the premium one; this
    // flag also drives how an empty title is hidden.
    boolean isStandard = activity instanceof HomeActivity;
    Dialog dialog = new Dialog(activity);
    if (isStandard) {
      dialog.setContentView(R.layout.common_layout_generic_dialog_std);
    } else {
      dialog.setContentView(R.layout.common_layout_generic_dialog_prm);
    }
    // Binding must follow setContentView so the finder can locate the ids inside the dialog's
    // content.
    ButterKnife.bind(this, dialog);

    String title = notificationModel.getTitle();
    if (TextUtils.isEmpty(title)) {
      // The standard layout keeps the title's space with INVISIBLE, while the premium layout
      // collapses it with GONE.
      if (isStandard) {
        mTitleView.setVisibility(View.INVISIBLE);
      } else {
        mTitleView.setVisibility(View.GONE);
      }
    } else {
      mTitleView.setVisibility(View.VISIBLE);
      mTitleView.setText(title);
    }

    String message = notificationModel.getMessage();
    if (TextUtils.isEmpty(message)) {
      mMessageView.setVisibility(View.GONE);
    } else {
      mMessageView.setVisibility(View.VISIBLE);
      mMessageView.setText(message);
    }

    // A popup whose type is DONE shows only the first button.
    if (isProcessDone()) {
      mButton2.setVisibility(View.GONE);
    } else {
      mButton2.setVisibility(View.VISIBLE);
    }

    return dialog;
  }

  void onButton1Clicked(View view) {
    // The clicked button is made unclickable before the dialog is dismissed, so a quick second tap
    // cannot run the action twice.
    view.setClickable(false);
    // close the dialog
    dismiss();
    LinkType button1Type = notificationModel.getButton1ActionType();
    String external = notificationModel.getButton1External();
    // For a petit-gift external campaign, only a WEB_VIEW action type does anything; any other
    // type just closes the dialog.
    if (isCampaignPetitGift()) {
      openWebView(button1Type, external);
    } else {
      dispatchAction(button1Type, notificationModel.getButton1Internal(), external);
    }
  }

  void onButton2Clicked(View view) {
    view.setClickable(false);
    // close the dialog
    dismiss();
    LinkType button2Type = notificationModel.getButton2ActionType();
    String external = notificationModel.getButton2External();
    if (isCampaignPetitGift()) {
      openWebView(button2Type, external);
    } else {
      dispatchAction(button2Type, notificationModel.getButton2Internal(), external);
    }
  }

  /**
   * getActivity is cast to BaseActivity, so this dialog must be shown from a BaseActivity or the
   * click throws ClassCastException.
   */
  private void openWebView(LinkType linkType, String externalUrl) {
    if (linkType == LinkType.WEB_VIEW) {
      ((BaseActivity) getActivity()).openPetitGiftSite(externalUrl);
    }
  }

  private void dispatchAction(LinkType linkType, ScreenId internalAction, String externalUrl) {
    ((BaseActivity) getActivity()).onPopupUrlLink(linkType, internalAction, externalUrl);
  }

  private boolean isProcessDone() {
    return notificationModel.getPopupType() == SelectionState.DONE;
  }

  /**
   * Returns true only when the notification type is EXT_CAMPAIGN or EXT_CAMPAIGN_PUSH and the
   * lottery service type is PETIT_GIFT. For example, EXT_CAMPAIGN with any other gift type returns
   * false.
   */
  private boolean isCampaignPetitGift() {
    boolean isExtCampaign = false;
    PushType notificationType = notificationModel.getNotificationType();
    if (notificationType == PushType.EXT_CAMPAIGN || notificationType == PushType.EXT_CAMPAIGN_PUSH) {
      if (notificationModel.getExternalLotteryServiceType() == GiftType.PETIT_GIFT) {
        isExtCampaign = true;
      }
    }
    return isExtCampaign;
  }

  /**
   * The model is stored as a serializable fragment argument under the NotificationModel key, so it
   * is kept when the fragment is recreated.
   */
  public static GenericDialog newInstance(PopupNotificationModel notificationModel) {
    Bundle args = new Bundle();
    args.putSerializable("NotificationModel", notificationModel);
    GenericDialog dialog = new GenericDialog();
    dialog.setArguments(args);
    return dialog;
  }
}
