/*
 * Done callback for CA126 responses belonging to FamilyInfoPresenter. A successful result is shown
 * as fields on familyInfoView, an unsuccessful one goes to notifyApiFailure, and any exception
 * thrown while reading or showing the result goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ResultCallback implements DoneCallback<CACommonResponse<CA126Result>> {

    final FamilyInfoPresenter presenter;

    ResultCallback(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA126Result> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                // The array order is fixed: subject at index 0 and body at index 1.
                presenter.familyInfoView.showFields(new String[] {
                        response.getResult().getSubject(),
                        response.getResult().getBody() });
            } else {
                presenter.notifyApiFailure(presenter.familyInfoView, response);
            }
        } catch (Throwable err) {
            presenter.notifyFailure(presenter.familyInfoView, err);
        }
    }
}
