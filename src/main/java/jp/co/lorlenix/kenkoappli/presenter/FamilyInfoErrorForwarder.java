/*
 * Fail callback that sends any rejection reason to FamilyInfoPresenter.notifyFailure with the
 * presenter's family info view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class FamilyInfoErrorForwarder implements FailCallback<Throwable> {
    final FamilyInfoPresenter presenter;

    FamilyInfoErrorForwarder(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.familyInfoView, throwable);
    }
}
