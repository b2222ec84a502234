/*
 * Background task that sends an onboarding step and a document type to the CA146 endpoint with the
 * presenter's bearer authorization; the response carries a Void result.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca146DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final AccountPresenter presenter;
    final OnboardingStep progress;
    final DocumentType detail;

    SaveTask(final AccountPresenter presenter,
                             final OnboardingStep progress,
                             final DocumentType detail) {
        this.presenter = presenter;
        this.progress = progress;
        this.detail = detail;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // Both values are passed exactly as given at construction. A data source is built fresh
        // for each run, and exceptions propagate to the task's promise.
        return new Ca146DataSource(this.presenter.context, this.presenter.listenerKey)
                .fetch(presenter.getBearerAuthorization(), progress, detail);
    }
}
