/*
 * Presenter for the main account screens. Each public method starts one background task, or a
 * chain of two, through a new AndroidDeferredManager and attaches a done handler and a fail
 * handler. Done handlers check isResponseSuccess: on success they call one MainView2 method, on
 * failure they report the response through notifyApiFailure. Both exceptions thrown inside a
 * handler and rejected promises go to notifyFailure. checkLockStatus is the one method with an
 * extra branch, where a locked account is logged out and shown a dismiss dialog.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.DonePipe;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.PassForgetModel;
import jp.co.lorlenix.kenkoappli.model.PassUpdateInputModel;
import jp.co.lorlenix.kenkoappli.model.PassUpdateModel;

public final class MainPresenter extends AccountPresenter {

    /**
     * Package-visible and typed as MainView2, so handlers can call the screen-specific callbacks
     * this presenter drives.
     */
    final MainView2 view;

    public MainPresenter(Context context, MainView2 view) {

        super(context, view);

        this.view = view;
    }

    /**
     * Sends the mail through PaymentInfoTask and treats the result as a lock check.
     */
    public void checkLockStatus(String mail) {

        Promise task = new AndroidDeferredManager().when(new PaymentInfoTask(this, mail));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                // A successful response calls onLocked on the view.
                if (isResponseSuccess(response)) {
                    view.onLocked();
                }
                else {
                    // On a non-success status the result is still read and cast to CA026Result to
                    // inspect its lock flag.
                    CA026Result result = (CA026Result) response.getResult();
                    // A set lock flag logs the user out first, then shows a dialog titled by the
                    // LT0006 string with a message built from the response. A clear flag falls
                    // through to the ordinary API-failure path.
                    if (result.isLockFlag()) {
                        logout();
                        String title = context.getString(R.string.LT0006);
                        String message = buildErrorMessage(response);
                        DialogModel model = new DialogModel(title, message);
                        view.showDismiss(model);
                    }
                    else {
                        notifyApiFailure(view, response);
                    }
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

    /**
     * Fetches the version through FetchVersionTask and shows its version id on success.
     */
    public void loadVersionId() {

        Promise task = new AndroidDeferredManager().when(new FetchVersionTask(this));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The raw response type means the result has to be cast; a mismatched type
                    // throws and is reported by the catch.
                    CA002Result result = (CA002Result) response.getResult();
                    Integer versionId = result.getVersionId();
                    view.showVersionId(versionId);
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

    /**
     * Sends the password update model through NoticeSendTask; onComplete runs only when the
     * response succeeds.
     */
    public void updatePassword(PassUpdateModel model) {

        Promise task = new AndroidDeferredManager().when(new NoticeSendTask(this, model));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.onComplete();
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

    /**
     * Runs two tasks in sequence: a one-time token request, then an auth token request built from
     * its response.
     */
    public void fetchMember(String identifier) {

        // The first stage receives the identifier.
        Promise chain = new AndroidDeferredManager().when(new OneTimeTokenTask(this, identifier));
        // The pipe passes the whole first response, not an extracted field, into AuthTokenTask. A
        // rejection at either stage rejects the piped promise.
        Promise task = chain.then((DonePipe<CACommonResponse, CACommonResponse<CA002Result>, Throwable, Void>) token -> new AndroidDeferredManager().when(new AuthTokenTask(this, token)));
        // Registered with then, which for a DoneCallback attaches it the same way as done.
        task.then((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // The second stage's result is read as CA002Result and its version id is
                    // shown.
                    CA002Result result = (CA002Result) response.getResult();
                    view.showVersionId(result.getVersionId());
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        // Catches failures from both stages, since the piped promise carries any rejection from
        // the first task.
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

    /**
     * Sends the reset request model through NoticeReadTask and shows the view's dialog on success.
     */
    public void requestPasswordReset(PassForgetModel model) {

        Promise task = new AndroidDeferredManager().when(new NoticeReadTask(this, model));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.showDialog();
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

    /**
     * Sends the new password input through ContractInfoTask2 and calls onDone on success.
     */
    public void resetPassword(PassUpdateInputModel model) {

        Promise task = new AndroidDeferredManager().when(new ContractInfoTask2(this, model));
        task.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    view.onDone();
                }
                else {
                    notifyApiFailure(view, response);
                }
            }
            catch (Throwable t) {
                notifyFailure(view, t);
            }
        });
        task.fail((FailCallback<Throwable>) throwable -> {
            notifyFailure(view , throwable);
        });
    }

}
