package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA010DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task that calls CA010 with the two arguments and no authorization header; callers pass the
 * password first and the login id second (SignInPresenter saves the second as the email).
 */
class FetchCa010Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA010Result>> {

    final SignInPresenter owner;
    final String firstArg;
    final String secondArg;

    FetchCa010Task(SignInPresenter owner, String firstArg, String secondArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    protected CACommonResponse<CA010Result> doInBackgroundSafe(Void... voids)
            throws Exception {
        return new CA010DataSource(owner.context, owner.listenerKey).fetch(
                this.secondArg, this.firstArg);
    }

}
