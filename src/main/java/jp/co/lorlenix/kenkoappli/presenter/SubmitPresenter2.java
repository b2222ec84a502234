/*
 * Submits a secret question answer through SubmitTask3 with the given token and sends the result
 * to a FeedbackView. On success the token is passed to showMessage. A failure whose status equals
 * VALIDATION_FAILURE, ignoring case, and whose result has the lock flag set logs the user out and
 * shows a dismiss dialog. Every other failure goes to notifyApiFailure, including one without a
 * result body.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.SecretQuestionModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class SubmitPresenter2 extends AccountPresenter {

    private final FeedbackView feedbackView;

    public SubmitPresenter2(Context context, FeedbackView view) {
        super(context, view);
        this.feedbackView = view;
    }

    public void submit(SecretQuestionModel contract, String token) {
        Promise task = new AndroidDeferredManager().when(new SubmitTask3(this, contract, token));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    feedbackView.showMessage(token);
                } else {
                    CA130Result result = (CA130Result) response.getResult();
                    if (result != null) {
                        String status = response.getStatus();
                        // Both conditions are needed. A validation failure without the lock flag,
                        // or the lock flag with any other status, is reported as an ordinary API
                        // failure.
                        if (ResultCode.VALIDATION_FAILURE.toString().equalsIgnoreCase(status) && result.isLockFlag()) {
                            // Logout happens before the dialog is built, so the dialog appears
                            // after the user has already been signed out.
                            logout();
                            String title = context.getString(R.string.LT0006);
                            String message = buildErrorMessage(response);
                            DialogModel dm = new DialogModel(title, message);
                            feedbackView.showDismiss(dm);
                        } else {
                            notifyApiFailure(feedbackView, response);
                        }
                        return;
                    }
                    // Reached when a failed response carries no CA130Result.
                    notifyApiFailure(feedbackView, response);
                }
            } catch (Throwable tr) {
                notifyFailure(feedbackView, tr);
            }
        });
        task.fail((FailCallback<Throwable>) tr -> notifyFailure(feedbackView, tr));
    }
}
