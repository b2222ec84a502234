/*
 * Shows a lottery-start notification popup built from a PopupNotificationModel and lets the user
 * either close it or go to the lottery it announces. newInstance stores the model in the
 * arguments. notificationModel, read below, is inherited from PopupNotificationActivity.
 * onCreateDialog must bind the views before it sets the title and message.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupNotificationActivity;

public final class LottoStartDialog extends PopupNotificationActivity {

    TextView mTitleView;

    TextView mMessageView;

    public static LottoStartDialog newInstance(final PopupNotificationModel notification) {
        final Bundle args = new Bundle();
        args.putSerializable("NotificationModel", notification);

        final LottoStartDialog dialog = new LottoStartDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation, not after a state restore, so the premium migration step is
        // triggered once per popup; the flag is true only for PREMIUM_LOTTERY.
        if (savedInstanceState == null) {
            final BaseActivity activity = (BaseActivity) getActivity();
            activity.openOrCancelPrmMigration(notificationModel.getNotificationType() == PushType.PREMIUM_LOTTERY);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_layout_lotto_start);
        // Binding must come before the setText calls, because mTitleView and mMessageView stay
        // null until then.
        ButterKnife.bind(LottoStartDialog.this, dialog);

        final String title = notificationModel.getTitle();
        final String message = notificationModel.getMessage();
        mTitleView.setText(title);
        mMessageView.setText(message);

        return dialog;
    }

    void onCloseClicked() {
        dismiss();
    }

    void onDrawClicked() {
        // Dismisses first, then hands the notification's type to the host, which must be a
        // BaseActivity or the cast fails.
        dismiss();

        final PushType type = notificationModel.getNotificationType();
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.openLotteryByType(type);
    }
}
