/*
 * Background task that sends one onboarding step to Ca146DataSource with the presenter's
 * authorization and a null third argument; the reply has a Void result type.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca146DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    /**
     * The ProfileInfoPresenter whose context, listener key and authorization are used.
     */
    final ProfileInfoPresenter notebook;
    final OnboardingStep step;

    SubmitTask(ProfileInfoPresenter notebook, OnboardingStep step) {
        this.notebook = notebook;
        this.step = step;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        return new Ca146DataSource(notebook.context, notebook.listenerKey)
                .fetch(notebook.getAuthorization(), step, null);
    }
}
