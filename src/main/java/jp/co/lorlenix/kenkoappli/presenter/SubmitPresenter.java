package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import async.promise.FailureCallback;
import async.promise.Promise;
import async.promise.task.AsyncRunner;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public final class SubmitPresenter extends AccountPresenter {

    final ScreenView view15;

    public SubmitPresenter(Context context, ScreenView view) {
        super(context, view);

        this.view15 = view;
    }

    /**
     * isNeedUpdate is passed to the result handler, which decides the follow-up once
     * UserProfileTask succeeds. Task failures go straight to notifyFailure.
     */
    public void submitData(UserProfileModel profileModel, boolean isNeedUpdate) {
        AsyncRunner asyncRunner = new AsyncRunner();
        UserProfileTask userProfileTask = new UserProfileTask(this, profileModel);

        ProfileResultHandler profileResultHandler = new ProfileResultHandler(
                this, this, view15,
                profileModel, isNeedUpdate);
        Promise job = asyncRunner.execute(userProfileTask);
        job.done(profileResultHandler);
        job.fail((FailureCallback<Throwable>) (t) -> {
            notifyFailure(view15, t);
        });
    }
}
