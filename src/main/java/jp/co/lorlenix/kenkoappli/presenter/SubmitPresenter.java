/*
 * Starts the user profile submission: a UserProfileTask runs in the background and its result goes
 * to ProfileResultHandler, which is given the profile model and the isNeedUpdate flag.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class SubmitPresenter extends AccountPresenter {

    final ScreenView view;

    public SubmitPresenter(Context context, ScreenView view) {
        super(context, view);

        this.view = view;
    }

    public void submitData(UserProfileModel profileModel, boolean isNeedUpdate) {
        AndroidDeferredManager asyncRunner = new AndroidDeferredManager();
        UserProfileTask userProfileTask = new UserProfileTask(this, profileModel);

        // The handler owns the done path; only the fail path is wired here, reporting any thrown
        // error through notifyFailure.
        ProfileResultHandler profileResultHandler = new ProfileResultHandler(
                this, this, view,
                profileModel, isNeedUpdate);
        Promise job = asyncRunner.when(userProfileTask);
        job.done(profileResultHandler);
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }
}
