/*
 * Background step for loadMember that chains two requests. CA101 runs first and its result is
 * saved through the presenter; only if the presenter then reports a contractor is CA107 fetched
 * and returned as the promise result. An unsuccessful CA101 response becomes a CoreServerException
 * and a non-contractor becomes RetryException, both rejecting the promise, so CA107 is never
 * requested in either case.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.ApiStatus;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca101Source;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca107Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProfileLoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA107Result>> {

    final ProfileInfoPresenter presenter;
    final String code;

    ProfileLoadTask(ProfileInfoPresenter presenter, String memberCode) {
        this.presenter = presenter;
        this.code = memberCode;
    }

    @Override
    protected CACommonResponse<CA107Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException, ProfileInfoPresenter.RetryException {
        CACommonResponse<CA101Result> ca101Response =
                new Ca101Source(presenter.context, presenter.listenerKey).fetchCa101(code);
        final boolean isContractor;
        if (AccountPresenter.isResponseSuccess(ca101Response)) {
            CA101Result ca101Result = ca101Response.getResult();
            // isContractor is asked only after the CA101 result has been saved through
            // saveContractValidity.
            presenter.saveContractValidity(ca101Result);
            isContractor = presenter.isContractor();
        } else {
            // The whole unsuccessful CA101 response is carried in the exception with the API_ERROR
            // code, rejecting the promise instead of returning it.
            throw new CoreServerException(ApiStatus.API_ERROR.getCode(), ca101Response);
        }

        if (!isContractor) {
            // Rejecting with RetryException lets loadMember show the header rather than an error.
            throw new ProfileInfoPresenter.RetryException();
        }

        return new Ca107Source(presenter.context, presenter.listenerKey).fetchCa107(code);
    }
}
