/*
 * Shows one organization notification's title and content full screen and lets the user close it
 * or open its detail through the hosting OrganizationTopActivity. newInstance copies the
 * notification's fields into the arguments. onCreateDialog binds the views and fills them from the
 * saved state or, on first creation, from those arguments. onSaveInstanceState copies the
 * arguments forward, so a recreated dialog finds the same keys.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NotificationModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

public class OrgTopNewsDialog extends BaseDialogFragment {

    TextView titleText;

    TextView contentText;

    /**
     * Stays null if there is neither saved state nor arguments; otherwise getLong supplies 0 when
     * the key is missing.
     */
    private Long notificationId;

    public static BaseDialogFragment newInstance(NotificationModel notification) {

        Bundle args = new Bundle();
        args.putString("Title", notification.getTitle());
        args.putString("Content", notification.getContent());
        args.putLong("NotificationID", notification.getNotificationId());
        BaseDialogFragment dialog = new OrgTopNewsDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFullScreenLayout();
        makeBackgroundTransparent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_organization_top_notification);
        ButterKnife.bind(this, dialog);
        // On first creation the text comes from the arguments; after recreation the saved state
        // already holds the same keys through onSaveInstanceState.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            titleText.setText(savedInstanceState.getString("Title"));
            contentText.setText(savedInstanceState.getString("Content"));
            notificationId = savedInstanceState.getLong("NotificationID");
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle args = getArguments();
        if (args != null) {
            outState.putAll(args);
        }
    }

    void onCloseClicked() {
        dismiss();
    }

    void showDetailNotification() {
        // The host must be an OrganizationTopActivity or the cast fails; the id passed is the one
        // read in onCreateDialog.
        dismiss();
        ((OrganizationTopActivity) getActivity()).requestSync(notificationId);
    }

    @Override
    public void setupContent() {
        ((OrganizationTopActivity) getActivity()).requestPointInformation();
    }
}
