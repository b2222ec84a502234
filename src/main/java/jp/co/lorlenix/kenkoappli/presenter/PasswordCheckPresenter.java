/*
 * Checks at most once per calendar day whether the user's password is still valid, then sends the
 * view either to the top screen or to a password change prompt. The time of the last passing check
 * is kept in preferences, and checkPassword skips the request when that time falls on today. Only
 * an EFFECTIVE result records a new time. A rejected password, an API failure or an exception
 * therefore leaves the check due, and it is repeated on the next call.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.code.EffectiveStatus;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class PasswordCheckPresenter extends AccountPresenter {

    private static final Handler handler = new Handler();

    private final PasswordView passwordView;

    public PasswordCheckPresenter(Context context, PasswordView view) {
        super(context, view);
        this.passwordView = view;
    }

    public boolean isPasswordCheckDue() {
        long time = prefs.getLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", 0L);
        // 0 is the default when no check time was ever saved, so a first run always makes the
        // check due.
        if (time == 0L) {
            return true;
        }
        // A stored time from an earlier day, for example yesterday late at night, makes the check
        // due again today.
        return !DateUtils.isToday(time);
    }

    /**
     * True once the premium popup was shown today (onPremiumPopupShown), so the home skips it.
     */
    public boolean isCancelable() {
        // The result is simply the inverse of isLotteryPopupDue(true) from the parent class.
        return !isLotteryPopupDue(true);
    }

    private void saveCheckDate() {
        long time = DateUtils.currentDate().getTime();
        prefs.putLong("HEALTHY_LAST_PASSWORD_CHECK_DATE", time);
    }

    public void checkPassword() {
        if (!isPasswordCheckDue()) {
            // The navigation is posted to the handler instead of being called directly, so the
            // view is moved after checkPersword returns, as it would be on the network path.
            handler.post(() -> passwordView.navigateToTop());
            return;
        }
        Promise task = new AndroidDeferredManager().when(new FetchCa118Task(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    CA118Result result = (CA118Result) response.getResult();
                    String code = result.getResultCode();
                    if (EffectiveStatus.fromCode(code) == EffectiveStatus.EFFECTIVE) {
                        // The date is stored before navigating, so any later call on the same day
                        // goes straight to the top screen without a request.
                        saveCheckDate();
                        passwordView.navigateToTop();
                    } else {
                        passwordView.showPasswordChangeRequired();
                    }
                } else {
                    notifyApiFailure(passwordView, response);
                }
            } catch (Throwable tr) {
                notifyFailure(passwordView, tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyFailure(passwordView, tr));
    }
}
