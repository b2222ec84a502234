/*
 * Background task for SignInPresenter. doInBackgroundSafe creates a CA010DataSource from the
 * owner's context and listener key, calls fetch and returns the response to the promise waiting on
 * the task.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA010DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task that calls CA010 with the e-mail and password and no authorization header.
 */
class FetchCa010Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA010Result>> {

    final SignInPresenter owner;
    final String password;
    final String email;

    FetchCa010Task(SignInPresenter owner, String password, String email) {
        this.owner = owner;
        this.password = password;
        this.email = email;
    }

    @Override
    protected CACommonResponse<CA010Result> doInBackgroundSafe(Void... voids)
            throws Exception {
        // The email goes first and the password second, which is the reverse of the constructor's
        // parameter order.
        return new CA010DataSource(owner.context, owner.listenerKey).fetch(
                this.email, this.password);
    }

}
