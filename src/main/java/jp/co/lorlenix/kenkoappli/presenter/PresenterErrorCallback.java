/*
 * Fail callback for FamilyInfoPresenter's promises that reports any failure through notifyFailure
 * with that presenter's familyInfoView.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class PresenterErrorCallback implements FailCallback<Throwable> {

    final FamilyInfoPresenter presenter;

    PresenterErrorCallback(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable err) {
        presenter.notifyFailure(presenter.familyInfoView, err);
    }

}
