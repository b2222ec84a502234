/*
 * Maps each kind of account change to the string resources for its dialog. getTitle resolves the
 * title through the given activity, while getMessageId returns the message as a raw resource ID
 * for the caller to resolve.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.support.v4.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Change of the account reported by CA-181, with the title and message of the dialog that logs
 * the user out for it.
 */
public enum ChangeType {
    ACCOUNT_LOCKED(R.string.change_type_account_locked_title, R.string.change_type_account_locked_message),
    /**
     * Both promotion kinds share one title resource and differ only in their message.
     */
    PROMOTION_STD(R.string.change_type_promotion_title, R.string.change_type_promotion_std_message),
    PROMOTION_PRM(R.string.change_type_promotion_title, R.string.change_type_promotion_prm_message),
    MAIL_CHANGED(R.string.change_type_mail_changed_title, R.string.change_type_mail_changed_message);

    private final int titleId;
    private final int messageId;

    ChangeType(int titleId, int messageId) {
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public String getTitle(FragmentActivity activity) {
        return activity.getString(titleId);
    }

    public int getMessageId() {
        return messageId;
    }
}
