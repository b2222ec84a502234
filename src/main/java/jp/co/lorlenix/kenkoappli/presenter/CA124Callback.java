/*
 * Done callback for a CA124 response to FamilyInfoPresenter. On success it records the response's
 * online and batch version ids in FamilyInfoPresenter's static fields, then shows the family info
 * after converting it with toFamilyViews. Failures go through the presenter's notify helpers.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA124Callback implements DoneCallback<CACommonResponse<CA124Result>> {

    final FamilyInfoPresenter presenter;

    CA124Callback(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(final CACommonResponse<CA124Result> response) {
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                // The static fields are shared by every FamilyInfoPresenter. They are written
                // before the view update, so they keep the new values even if toFamilyViews or the
                // view then throws.
                FamilyInfoPresenter.cachedPendingRequestCode = response.getResult().getOnlineVersionId();
                FamilyInfoPresenter.cachedPendingResultCode = response.getResult().getBatchVersionId();
                presenter.familyInfoView.showFamilyInfo(presenter.toFamilyViews(response.getResult().getFamilyInfo()));
            } else {
                presenter.notifyApiFailure(presenter.familyInfoView, response);
            }
        } catch (Throwable t) {
            presenter.notifyFailure(presenter.familyInfoView, t);
        }
    }
}
